/*
 * Drives a paged list of moments. onCreateView adds a CircleRecyclerView to the bound root,
 * connects an MMomentAdapter to a MomentBasePresenter and starts the first refresh. The pull
 * listener calls onRefresh or onLoadMore, which ask the presenter for a page. The presenter
 * answers through the update2* callbacks, which edit the adapter's list in place and redraw it. A
 * single CommentPopup handles comment entry: commentConfig keeps the target from the last
 * updateEditTextBodyVisible call until the popup's send button passes it to the presenter.
 */
package com.calverex.social.circle.module.moment.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.databinding.MomentBaseFragBinding;
import com.calverex.social.circle.module.moment.adapter.MMomentAdapter;
import com.calverex.social.circle.module.moment.bean.CommentConfig;
import com.calverex.social.circle.module.moment.bean.LikeItem;
import com.calverex.social.circle.module.moment.bean.MCommentItem;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.module.moment.mvp.contract.MomentBaseContract;
import com.calverex.social.circle.module.moment.mvp.presenter.MomentBasePresenter;
import com.calverex.social.circle.module.moment.pullrecyclerview.CircleRecyclerView;
import com.calverex.social.circle.module.moment.pullrecyclerview.interfaces.OnRefreshListener2;

import java.util.List;

/**
 * 全部动态（我和好友的吐槽，moments/getMeAllMoments）：下拉刷新、上拉加载，点赞、评论、删除。
 * moment_base_frag 只是一个空的竖向容器，列表放在里面。
 */
public class MomentBaseFragment extends Fragment implements MomentBaseContract.View, OnRefreshListener2 {

    /**
     * These request tags come back in update2loadData and tell a full replace apart from an
     * append.
     */
    private static final int REQUEST_REFRESH = 0x10;
    private static final int REQUEST_LOADMORE = 0x11;
    private static final int ROWS = 10;

    private MomentBaseFragBinding binding;
    private CircleRecyclerView recyclerView;
    private MMomentAdapter adapter;
    private MomentBasePresenter presenter;
    private CommentPopup commentPopup;
    private CommentConfig commentConfig;
    /**
     * The 1-based number of the page last requested. It is reset by onRefresh and advanced by
     * onLoadMore.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.moment_base_frag, container, false);
        recyclerView = new CircleRecyclerView(getContext());
        ((ViewGroup) binding.getRoot()).addView(recyclerView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter = new MMomentAdapter(getActivity());
        presenter = new MomentBasePresenter(this);
        // The adapter gets the same presenter, so actions started from rows are reported back to
        // this fragment's callbacks.
        adapter.setCirclePresenter(presenter);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnRefreshListener(this);
        commentPopup = new CommentPopup(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only text shows a toast and keeps the popup open. Otherwise
                // the comment is sent with the stored config, and closing the popup also sets
                // commentConfig back to null.
                String content = commentPopup.getCircleEt().getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.toast("评论内容不能为空...");
                    return;
                }
                presenter.addComment(content, commentConfig);
                updateEditTextBodyVisible(View.GONE, null);
            }
        });
        commentPopup.setBackgroundColor(Color.TRANSPARENT);
        commentPopup.setAutoShowInputMethod(commentPopup.getCircleEt(), true);
        // Starts the first load as soon as the list is built, before the view is returned.
        recyclerView.autoRefresh();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // presenter is null only if onCreateView never ran, so the null check covers a fragment
        // destroyed without a view.
        if (presenter != null) {
            presenter.recycle();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // A refresh starts again from page 1 and turns load-more back on, because an earlier last
        // page may have switched it off.
        page = 1;
        recyclerView.setLoadMoreEnable(true);
        presenter.loadData(REQUEST_REFRESH, page, ROWS);
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request is sent, and that new value is what the
        // presenter receives.
        page++;
        presenter.loadData(REQUEST_LOADMORE, page, ROWS);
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
    public void update2loadData(int loadType, List<MomentItem> datas, int page, int rows, int total) {
        // A refresh replaces the adapter's list with datas as given. A load-more appends, and a
        // null list appends nothing.
        if (loadType == REQUEST_REFRESH) {
            adapter.setDatas(datas);
        } else if (datas != null) {
            adapter.getDatas().addAll(datas);
        }
        adapter.notifyDataSetChanged();
        recyclerView.compelete();
        // More pages remain while page * rows < total. With rows 10 and total 25, page 2 gives 20
        // < 25 and keeps load-more on, while page 3 gives 30 and turns it off.
        recyclerView.setLoadMoreEnable(page * rows < total);
    }

    @Override
    public void update2AddFavorite(int circlePosition, LikeItem addItem) {
        // A null item leaves the row unchanged. Otherwise the row is marked liked and the new like
        // is appended.
        if (addItem != null) {
            MomentItem item = adapter.getDatas().get(circlePosition);
            item.setIsLike("Y");
            item.getLikes().add(addItem);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void update2DeleteFavort(int circlePosition, String accid) {
        // Marks the row unliked and removes only the first like whose accid matches. accid must
        // not be null, because equals is called on it.
        MomentItem item = adapter.getDatas().get(circlePosition);
        item.setIsLike("N");
        List<LikeItem> likes = item.getLikes();
        for (int i = 0; i < likes.size(); i++) {
            if (accid.equals(likes.get(i).getAccid())) {
                likes.remove(i);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void update2AddComment(int circlePosition, MCommentItem addItem) {
        if (addItem != null) {
            // The input box is cleared whether or not an item came back.
            adapter.getDatas().get(circlePosition).getComments().add(addItem);
            adapter.notifyDataSetChanged();
        }
        commentPopup.getCircleEt().setText("");
    }

    @Override
    public void update2DeleteComment(int circlePosition, String commentId) {
        List<MCommentItem> comments = adapter.getDatas().get(circlePosition).getComments();
        // Removes the first comment with this id and redraws only when one was found. commentId
        // must not be null.
        for (int i = 0; i < comments.size(); i++) {
            if (commentId.equals(comments.get(i).getId())) {
                comments.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void update2DeleteCircle(String circleId) {
        List<MomentItem> items = adapter.getDatas();
        // Removes the first moment whose id matches, then stops. Nothing is redrawn when no moment
        // matches.
        for (int i = 0; i < items.size(); i++) {
            if (circleId.equals(items.get(i).getId())) {
                items.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        // The stored target is overwritten on every call, including hide calls, which pass null.
        // Visibility values other than VISIBLE and GONE change only the stored config.
        this.commentConfig = commentConfig;
        if (View.VISIBLE == visibility) {
            commentPopup.showPopupWindow();
        } else if (View.GONE == visibility) {
            commentPopup.dismiss();
        }
    }
}
