/*
 * Binds the comment list of a hot-event detail screen: items holds CommentItemVM rows, itemBinding
 * inflates item_comment_hot_one for each, and OtherRecylerAdapter adds the wiring data binding
 * cannot express. For every row it restores text expansion, forwards like taps to the item's
 * doLike, and decides from the signed-in user id whether the row's button and each nested reply
 * delete or open a reply box, through HotEventDetailsCtrl or a delete popup given it. Deletions
 * edit the lists directly and then rebind the whole adapter.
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

import com.like.LikeButton;
import com.like.OnLikeListener;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.common.views.recyclerView.SimpleDividerItemDecoration;
import com.calverex.social.circle.databinding.ItemCommentHotOneBinding;
import com.calverex.social.circle.module.moment.bean.CommentConfig;
import com.calverex.social.circle.module.moment.ui.UniversityDeletePopup;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.utils.UrlUtils;
import com.calverex.social.circle.module.moment.viewCtrl.HotEventDetailsCtrl;
import com.calverex.social.circle.module.moment.widgets.ExpandTextView;
import com.calverex.social.circle.module.moment.widgets.UniversityCommentListView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommentModel {
    /**
     * Set to 0 by the only constructor and fixed from then on.
     */
    public final int type;

    private HotEventDetailsCtrl viewCtrl;
    public final ObservableList<CommentItemVM> items = new ObservableArrayList<CommentItemVM>();
    public final ItemBinding<CommentItemVM> itemBinding = ItemBinding.of(44, R.layout.item_comment_hot_one);
    public SimpleDividerItemDecoration itemDecoration;
    public OtherRecylerAdapter adapter;

    public CommentModel(HotEventDetailsCtrl viewCtrl) {
        this.type = 0;
        // Divider between rows painted from a color resource, with thickness taken from a
        // dimension resource and truncated to whole pixels.
        itemDecoration = new SimpleDividerItemDecoration(
                ContextHolder.getContext(),
                ContextHolder.getContext().getResources().getDrawable(R.color.colorGrey),
                (int) ContextHolder.getContext().getResources().getDimension(R.dimen.x2));
        this.adapter = new OtherRecylerAdapter();
        this.viewCtrl = viewCtrl;
    }

    public class OtherRecylerAdapter extends BindingRecyclerViewAdapter {
        @Override
        public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
            ViewDataBinding binding = super.onCreateBinding(inflater, layoutId, viewGroup);
            return binding;
        }

        @Override
        public void onBindBinding(final ViewDataBinding binding, int bindingVariable, @LayoutRes int layoutId, final int position, final Object item) {
            // The base binding runs first so the layout's variable is set; the manual wiring below
            // then overrides or adds to it.
            super.onBindBinding(binding, bindingVariable, layoutId, position, item);

            if (item instanceof CommentItemVM) {
                final CommentItemVM itemVM = (CommentItemVM) item;
                // The cast holds because itemBinding inflates only item_comment_hot_one for this
                // list.
                final ItemCommentHotOneBinding item_binding = (ItemCommentHotOneBinding) binding;
                item_binding.contentTv.setExpand(itemVM.isExpand());
                if(!TextUtils.isEmpty(itemVM.getContent())){
                    item_binding.contentTv.setExpand(itemVM.isExpand());
                    // Writes the expansion back into the model, so when a recycled row rebinds,
                    // the isExpand call above restores it.
                    item_binding.contentTv.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                        @Override
                        public void statusChange(boolean isExpand) {
                            itemVM.setExpand(isExpand);
                        }
                    });
                    item_binding.contentTv.setText(UrlUtils.formatUrlString(itemVM.getContent()));
                }
                // Visibility is set on every bind because recycled views keep whatever state the
                // previous item left.
                item_binding.contentTv.setVisibility(TextUtils.isEmpty(itemVM.getContent()) ? View.GONE : View.VISIBLE);
                item_binding.lkBtn.setLiked(itemVM.isLike());
                // Both callbacks call doLike, which toggles from the model's own like flag rather
                // than the button state; setLiked above keeps the two starting in agreement.
                item_binding.lkBtn.setOnLikeListener(new OnLikeListener() {
                    @Override
                    public void liked(LikeButton likeButton) {

                        itemVM.doLike();
                    }

                    @Override
                    public void unLiked(LikeButton likeButton) {
                        itemVM.doLike();

                    }
                });

                // A comment counts as the user's own when the signed-in user id equals its userId;
                // that choice sets both the icon and what a tap does.
                final boolean isSelf= CommonUtils.getUserId().equals(itemVM.getUserId());
                item_binding.reply.setImageResource(isSelf ? R.drawable.icon_qtx_hot_del : R.drawable.icon_qtx_hot_comment);
                item_binding.reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isSelf) {
                            viewCtrl.deleteComment(itemVM.getId(), new UniversityDeletePopup.DeleteCallback() {
                                @Override
                                public void done() {
                                    // Removes by the position captured at bind time;
                                    // notifyDataSetChanged then rebinds every row, so the
                                    // listeners pick up fresh positions.
                                    items.remove(position);
                                    OtherRecylerAdapter.this.notifyDataSetChanged();
                                }
                            });
                        } else {
                            CommentConfig config = new CommentConfig();
                            config.circlePosition = position;
                            // Set to -1 on this path, while the nested-reply path below stores the
                            // tapped reply's index.
                            config.commentPosition = -1;
                            config.commentType = CommentConfig.Type.PUBLIC;
                            config.momentId = viewCtrl.id;
                            config.commentId = itemVM.getId();
                            // An empty name yields an empty prefix; a name such as "abc" gives
                            // "@abc".
                            config.rname = TextUtils.isEmpty(itemVM.getName()) ? "" : "@" + itemVM.getName();
                            viewCtrl.popComment(config);
                        }
                    }
                });
                final boolean hasComment=!CommonUtils.isListEmpty(itemVM.getSubComments());

                if(hasComment){
                    final List<UniversityItem> subComments =itemVM.getSubComments();
                    item_binding.commentList.setOnItemClickListener(new UniversityCommentListView.OnItemClickListener() {
                        @Override
                        public void onItemClick(final int commentPosition) {
                            // commentPosition indexes subComments as it was when setDatas ran; the
                            // list is the model's own, so removals here change the model too.
                            final  UniversityItem commentItem=subComments.get(commentPosition);
                            if(CommonUtils.getUserId().equals(commentItem.getUserId())){
                                //弹窗删除
                                UniversityDeletePopup popup = new UniversityDeletePopup(Util.getActivity(item_binding.getRoot()),
                                        commentItem, viewCtrl, new UniversityDeletePopup.DeleteCallback() {
                                    @Override
                                    public void done() {
                                        // Removes from the shared list and rebinds all rows, which
                                        // calls setDatas again with the shortened list.
                                        subComments.remove(commentPosition);
                                        OtherRecylerAdapter.this.notifyDataSetChanged();
                                    }
                                });
                                popup.showPopupWindow();
                            }else{
                                //弹窗回复
                                CommentConfig config = new CommentConfig();
                                config.circlePosition = position;
                                config.commentPosition = commentPosition;
                                config.commentType = CommentConfig.Type.REPLY;
                                config.momentId = viewCtrl.id;
                                config.commentId =commentItem.getId();
                                config.bAlias=commentItem.getaAlias();
                                config.b_user_id=commentItem.getUserId();
                                // Falls back to a fixed default display name when the replied-to
                                // user has no name.
                                config.rname = TextUtils.isEmpty(commentItem.getName())?"@社圈用户":"@" +commentItem.getName();
                                viewCtrl.popComment(config);
                            }
                        }

                    });
                    item_binding.commentList.setDatas(subComments);
                    // Shown only when there are replies; the else branch hides it again for
                    // recycled rows that previously had some.
                    item_binding.digCommentBody.setVisibility(View.VISIBLE);
                } else {
                    item_binding.digCommentBody.setVisibility(View.GONE);
                }
            }
        }
    }
}
