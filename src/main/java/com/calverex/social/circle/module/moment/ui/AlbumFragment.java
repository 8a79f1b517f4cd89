/*
 * Shows one account's moments as a vertical list and acts as the view for AlbumPresenter. The
 * presenter calls the update2* methods, which change either listData or the adapter's own data and
 * then notify the adapter. EventBus events delete a moment or re-run the controller's listener
 * setup. Registration starts at the first onStart and ends in onDestroy, where the presenter is
 * also recycled. CommentPopup gathers the comment text, and the send button passes it to the
 * presenter with the CommentConfig saved by updateEditTextBodyVisible.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.databinding.AlbumFragBinding;
import com.calverex.social.circle.module.moment.adapter.AlbumAdapter;
import com.calverex.social.circle.module.moment.bean.CommentConfig;
import com.calverex.social.circle.module.moment.bean.LikeItem;
import com.calverex.social.circle.module.moment.bean.MCommentItem;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.module.moment.bus.RefreshEvent;
import com.calverex.social.circle.module.moment.bus.SCDeleteEvent;
import com.calverex.social.circle.module.moment.mvp.contract.AlbumContract;
import com.calverex.social.circle.module.moment.mvp.presenter.AlbumPresenter;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewCtrl.FraAlbumCtrl;
import com.netease.nim.uikit.common.fragment.TFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 朋友圈页面
 */

public class AlbumFragment extends TFragment implements AlbumContract.View {

    private RecyclerView circleRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private AlbumAdapter adapter;
    private CommentPopup commentPopup;
    private AlbumPresenter presenter;
    /**
     * Holds the items after a refresh and is handed to the adapter with setDatas, so deletes and
     * load-more work on the same list the adapter shows.
     */
    List<MomentItem> listData = new ArrayList<>();
    private AlbumFragBinding binding;
    private FraAlbumCtrl viewCtrl;
    /**
     * Set by updateEditTextBodyVisible and read by the send button, which passes it to
     * presenter.addComment; each send resets it to null.
     */
    private CommentConfig commentConfig;

    //实现删除Adapter中的数据。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void del(SCDeleteEvent event) {
        // Removes the moment with the event's id through the same path the presenter uses.
        update2DeleteCircle(event.getCircleId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        // A refresh event only re-runs the controller's listener setup and does not touch listData
        // here.
        viewCtrl.initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus throws if a subscriber
        // registers twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here rather than in onStop means events still arrive while the fragment is
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // presenter stays null if onCreateView never ran, because it is only created in initViews.
        if (presenter != null) {
            presenter.recycle();
        }
        super.onDestroy();
    }

    /**
     * The "id" and "type" keys stored here are read back in initViews and onCreateView, so both
     * readers expect this factory to have been used.
     */
    public static AlbumFragment newInstance(String accid, String type) {
        AlbumFragment msgListFra = new AlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", accid);
        bundle.putString("type", type);
        msgListFra.setArguments(bundle);
        return msgListFra;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.album_frag, null, false);
        // initViews must run first, because it creates the presenter that FraAlbumCtrl receives on
        // the next line.
        initViews();
        viewCtrl = new FraAlbumCtrl(binding, presenter, getArguments().getString("type"));
        binding.setViewCtrl(viewCtrl);
        return binding.getRoot();
    }

    private void initViews() {
        //朋友圈列表
        circleRecyclerView = binding.recycler;
        circleRecyclerView.setBackgroundColor(0xffffffff);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        circleRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AlbumAdapter(getActivity());
        // The presenter gets this fragment as its view, so its results come back through the
        // update2* methods below.
        presenter = new AlbumPresenter(this, getArguments().getString("id"), getArguments().getString("type"));
        adapter.setCirclePresenter(presenter);
        circleRecyclerView.setAdapter(adapter);
        commentPopup = new CommentPopup(getActivity());
        commentPopup.setBackgroundColor(Color.TRANSPARENT);
        // Opens the soft keyboard on the comment field whenever the popup is shown.
        commentPopup.setAutoShowInputMethod(commentPopup.getCircleEt(), true);
    }


    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void update2DeleteCircle(String circleId) {
        // Linear search by id; only the first match is removed and toasted, and an unknown id
        // changes nothing.
        for (int i = 0; i < listData.size(); i++) {
            if (circleId.equals(listData.get(i).getId())) {
                listData.remove(i);
                adapter.notifyItemRemoved(i);
                ToastUtil.toast("删除成功！");
                return;
            }
        }
    }

    @Override
    public void update2AddFavorite(int circlePosition, LikeItem addItem) {
        if (addItem != null) {
            // circlePosition indexes the adapter's data, not listData, and each element is cast to
            // MomentItem.
            MomentItem item = (MomentItem) adapter.getDatas().get(circlePosition);
            item.setIsLike("Y");
            item.getLikes().add(addItem);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void update2DeleteFavort(int circlePosition, String accid) {
        MomentItem item = (MomentItem) adapter.getDatas().get(circlePosition);
        // isLike becomes "N" even when no like with this accid is found, and only the first
        // matching like is removed.
        item.setIsLike("N");
        List<LikeItem> items = item.getLikes();
        for (int i = 0; i < items.size(); i++) {
            if (accid.equals(items.get(i).getAccid())) {
                items.remove(i);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void update2AddComment(int circlePosition, MCommentItem addItem) {
        if (addItem != null) {
            MomentItem item = (MomentItem) adapter.getDatas().get(circlePosition);
            List<MCommentItem> temp = item.getCommentList();
            // Appends to getCommentList when it has items, otherwise to getComments; if that is
            // null, it returns before the input text is cleared.
            if (CommonUtils.isListEmpty(temp)) {
                temp = item.getComments();
            }
            if (temp == null) {
                return;
            }
            temp.add(addItem);
            adapter.notifyDataSetChanged();
        }
        // A null addItem still clears the comment input.
        commentPopup.getCircleEt().setText("");
    }

    @Override
    public void update2DeleteComment(int circlePosition, String commentId) {
        MomentItem item = (MomentItem) adapter.getDatas().get(circlePosition);
        // Only getComments is searched, so a comment held only in getCommentList is not removed.
        List<MCommentItem> items = item.getComments();
        for (int i = 0; i < items.size(); i++) {
            if (commentId.equals(items.get(i).getId())) {
                items.remove(i);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        // The config is stored whatever the visibility is; values other than VISIBLE and GONE only
        // store it.
        this.commentConfig = commentConfig;
        if (View.VISIBLE == visibility) {
            commentPopup.showPopupWindow();
        } else if (View.GONE == visibility) {
            commentPopup.dismiss();
        }
    }

    @Override
    public void update2loadData(int loadType, List<MomentItem> datas, int page, int rows, int total) {
        // Example: page 2 and rows 10 give 20, so a total of 20 ends paging while a total of 25
        // leaves more to load.
        if (page * rows >= total) {
            viewCtrl.setNoMoreData();
        } else {
            viewCtrl.setHasMoreData();
        }

        // 16: refresh, 17: load more
        if (loadType == 16) {
            // An empty refresh shows the placeholder and keeps the old items in listData.
            if (CommonUtils.isListEmpty(datas)) {
                if (CommonUtils.isListEmpty(datas)) {
                    binding.pl.setVisibility(View.VISIBLE);
                } else {
                    binding.pl.setVisibility(View.GONE);
                }
            } else {
                listData.clear();
                listData.addAll(datas);
                adapter.setDatas(listData);
                // Resets the controller's placeholder state once real data has arrived.
                viewCtrl.placeholderState.set(0);
                adapter.notifyDataSetChanged();
            }

        } else if (loadType == 17) {
            // Example: with 10 items shown and 5 new ones, the adapter is told of 5 insertions
            // starting at position 10; datas must be non-null here.
            int start = listData.size();
            listData.addAll(datas);
            // The new rows are inserted after the ones already in the list.
            adapter.notifyItemRangeInserted(start, datas.size());
        }

    }

    /**
     * A non-static inner class, because it reads the fragment's presenter and commentConfig and
     * calls updateEditTextBodyVisible.
     */
    public class CommentPopup extends BasePopupWindow {
        private TextView sendIv;
        private EditText circleEt;
        private Context context;

        public CommentPopup(Context context) {
            super(context);
            this.context = context;
            setPopupGravity(Gravity.BOTTOM);
            bindEvent();
        }

        @Override
        protected Animation onCreateShowAnimation() {
            // Slides the popup vertically from fraction 1 to 0 over 500; dismissing runs the
            // reverse.
            return getTranslateVerticalAnimation(1f, 0, 500);
        }

        @Override
        protected Animation onCreateDismissAnimation() {
            return getTranslateVerticalAnimation(0, 1f, 500);
        }

        @Override
        public View onCreateContentView() {
            // bindEvent finds circleEt and sendIv by id in this layout.
            return createPopupById(R.layout.layout_editview);
        }

        private void bindEvent() {
            circleEt = (EditText) findViewById(R.id.circleEt);
            sendIv = (TextView) findViewById(R.id.sendIv);
            sendIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no presenter the text is not sent, but the popup still closes.
                    if (presenter != null) {
                        String content = circleEt.getText().toString().trim();
                        if (TextUtils.isEmpty(content)) {
                            Toast.makeText(getActivity(), "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                            // Blank or whitespace-only text shows a toast and leaves the popup
                            // open.
                            return;
                        }
                        presenter.addComment(content, commentConfig);
                    }
                    // Closing through this method also clears commentConfig.
                    updateEditTextBodyVisible(View.GONE, null);
                }
            });
        }

        public EditText getCircleEt() {
            return circleEt;
        }
    }

}
