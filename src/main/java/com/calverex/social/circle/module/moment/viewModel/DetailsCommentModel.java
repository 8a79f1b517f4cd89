/*
 * Holds the observable list of top-level comment rows for a moment's details screen, with a custom
 * RecyclerView adapter. After the standard data binding step, the adapter wires each row's extra
 * behavior by hand. For each row it restores the expand state of the text. It shows a delete or
 * reply action depending on whether the signed-in user wrote the comment, and fills or hides the
 * nested reply list. Deleting and composing comments are delegated to the FCircleDetailsCtrl
 * passed to the constructor. Local lists change only in that ctrl's done callbacks, after which
 * the whole adapter is refreshed.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.common.views.recyclerView.SimpleDividerItemDecoration;
import com.calverex.social.circle.databinding.ItemCommentStageOneBinding;
import com.calverex.social.circle.module.moment.bean.CommentConfig;
import com.calverex.social.circle.module.moment.bean.MCommentItem;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.utils.UrlUtils;
import com.calverex.social.circle.module.moment.viewCtrl.FCircleDetailsCtrl;
import com.calverex.social.circle.module.moment.widgets.CommentListView;
import com.calverex.social.circle.module.moment.widgets.ExpandTextView;
import com.calverex.social.circle.module.moment.widgets.pop.DeletePopup;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DetailsCommentModel{
    /**
     * Rows shown by the RecyclerView; the delete callback removes a row from this list by object
     * reference.
     */
    public final ObservableList<DetailsCommentItemVM> items = new ObservableArrayList();
    /**
     * Set to 0 by the only constructor and never changed in this class.
     */
    public final int type;

    /**
     * Binds each row to item_comment_stage_one through the generated binding variable id given as
     * the first argument.
     */
    public final ItemBinding<DetailsCommentItemVM> itemBinding=ItemBinding.of(44,R.layout.item_comment_stage_one);
    public OtherRecylerAdapter adapter;
    /**
     * Built when the model is created, so ContextHolder must already hold a context; it uses the
     * grey color resource and the x2 dimension converted to whole pixels.
     */
    public SimpleDividerItemDecoration itemDecoration=new SimpleDividerItemDecoration(
            ContextHolder.getContext(),
            ContextHolder.getContext().getResources().getDrawable(R.color.colorGrey),
            (int)ContextHolder.getContext().getResources().getDimension(R.dimen.x2));
    private FCircleDetailsCtrl viewCtrl;
    public DetailsCommentModel(FCircleDetailsCtrl viewCtrl) {
        type =0;
        adapter=new OtherRecylerAdapter();
        this.viewCtrl=viewCtrl;

    }

    /**
     * Inner, not static, so its callbacks can reach items and viewCtrl of the enclosing model.
     */
    public class OtherRecylerAdapter extends BindingRecyclerViewAdapter {
        @Override
        public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
            ViewDataBinding binding = super.onCreateBinding(inflater, layoutId, viewGroup);
            //最后返回 binding
            return binding;
        }

        @Override
        public void onBindBinding(final ViewDataBinding binding, int bindingVariable, @LayoutRes int layoutRes, final int position, Object item) {
            // The base class binds the item to the layout variable first; the manual wiring below
            // then adds behavior the layout does not express.
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            // Items of any other type get only the default binding.
            if(item instanceof DetailsCommentItemVM) {
                final DetailsCommentItemVM  dciv=(DetailsCommentItemVM)item;
                final ItemCommentStageOneBinding icso = (ItemCommentStageOneBinding) binding;
                // Expand state is taken from the item on every bind because views are recycled
                // between rows; the listener below writes changes back so the state survives
                // rebinding.
                icso.contentTv.setExpand(dciv.isExpand());
                if(!TextUtils.isEmpty(dciv.getContent())){
                    icso.contentTv.setExpand(dciv.isExpand());
                    icso.contentTv.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                        @Override
                        public void statusChange(boolean isExpand) {
                            dciv.setExpand(isExpand);
                        }
                    });
                    icso.contentTv.setText(UrlUtils.formatUrlString(dciv.getContent()));
                }

                // An empty content hides the text view, and in that case no text or listener is
                // set on it.
                icso.contentTv.setVisibility(TextUtils.isEmpty(dciv.getContent())?View.GONE:View.VISIBLE);
                // Own comments get a 删除 (delete) action and everyone else's get 回复 (reply); the
                // same flag picks the click behavior below.
                final boolean isSelf = CommonUtils.getUserId().equals(dciv.getUserId());
                icso.reply.setText(isSelf?"删除":"回复");
                icso.reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isSelf) {
                            // Nothing happens when the comment has no id; otherwise the row is
                            // removed only once the ctrl reports the delete as done.
                            if(!TextUtils.isEmpty(dciv.getId())){
                                viewCtrl.deleteComment(dciv.getId(), new FCircleDetailsCtrl.DeleteCallback() {
                                    @Override
                                    public void done() {
                                        // Removes this row's comment from the list, then
                                        // refreshes the whole list.
                                        items.remove(dciv);
                                        OtherRecylerAdapter.this.notifyDataSetChanged();
                                    }
                                });
                            }

                        } else {
                            // Reply to the top-level comment itself: circlePosition is this row's
                            // adapter position and commentPosition is -1, whereas a tap on a
                            // nested reply below passes the tapped index. rname is "@" plus the
                            // author's name, or empty when there is no name.
                            CommentConfig config = new CommentConfig();
                            config.circlePosition = position;
                            config.commentPosition = -1;
                            config.commentType = CommentConfig.Type.PUBLIC;
                            config.momentId = viewCtrl.id;
                            config.commentId=dciv.getId();
                            config.rname = TextUtils.isEmpty(dciv.getName())? "" : "@" +  dciv.getName();
                            viewCtrl.popComment(config);
                        }
                    }
                });
                // The nested reply block is shown only for a non-empty sub-comment list; otherwise
                // the whole block is hidden.
                final boolean hasComment = !CommonUtils.isListEmpty( dciv.getSubComments());
                if (hasComment) {
                    // The same list object is handed to the CommentListView below, so a removal
                    // from it shows up once the adapter rebinds the row.
                    final List<MCommentItem> subComments=dciv.getSubComments();
                    icso.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                        @Override
                        public void onItemClick(final int commentPosition) {
                            // commentPosition indexes subComments, the list passed to setDatas
                            // below.
                            final MCommentItem commentItem= subComments.get(commentPosition);
                            if (CommonUtils.getUserId().equals(commentItem.getUserId())) {
                                // A nested reply written by the signed-in user opens a delete
                                // confirmation; its done callback drops that reply from the list
                                // and refreshes all rows.
                                DeletePopup deletePopup =new DeletePopup(Util.getActivity(icso.getRoot()),commentItem,viewCtrl,new FCircleDetailsCtrl.DeleteCallback() {
                                    @Override
                                    public void done() {
                                        subComments.remove(commentItem);
                                        OtherRecylerAdapter.this.notifyDataSetChanged();
                                    }
                                });
                                deletePopup.showPopupWindow();
                            } else {
                                // Reply to a nested reply: records both positions and the target's
                                // id, alias and user id. rname is "@" plus the reply author's
                                // name, falling back to "@社圈用户" when the name is empty.
                                CommentConfig config = new CommentConfig();
                                config.circlePosition = position;
                                config.commentPosition = commentPosition;
                                config.commentType = CommentConfig.Type.REPLY;
                                config.momentId = viewCtrl.id;
                                config.commentId=commentItem.getId();
                                config.bAlias=commentItem.getaAlias();
                                config.b_user_id=commentItem.getUserId();
                                String name=TextUtils.isEmpty(commentItem.getName())?"@"+"社圈用户":"@"+commentItem.getName();
                                config.rname=name;
                                viewCtrl.popComment(config);
                            }
                        }
                    });
                    icso.commentList.setDatas(subComments);
                    icso.digCommentBody.setVisibility(View.VISIBLE);
                }else {
                    icso.digCommentBody.setVisibility(View.GONE);

                }


            }

        }
    }//end adapter
}
