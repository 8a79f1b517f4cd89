/*
 * Detail view of one post, acting as the view side of CircleFirendPresenter. onCreateView wires
 * the adapter, the presenter, the comment popup and the controller, which receives the post id.
 * The presenter reports back through the update2 methods, each of which edits listData in place
 * and then notifies the adapter. The comment popup keeps the CommentConfig from the last
 * updateEditTextBodyVisible call. The send button uses that config. Deleting the last post closes
 * the host activity.
 */
package com.calverex.social.circle.module.moment.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.databinding.CircleFriendFragMBinding;
import com.calverex.social.circle.module.moment.adapter.FriendCircleAdapter;
import com.calverex.social.circle.module.moment.bean.CommentConfig;
import com.calverex.social.circle.module.moment.bean.LikeItem;
import com.calverex.social.circle.module.moment.bean.MCommentItem;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.module.moment.mvp.contract.CircleFirendContract;
import com.calverex.social.circle.module.moment.mvp.presenter.CircleFirendPresenter;
import com.calverex.social.circle.module.moment.viewCtrl.FragCircleFirendCtrlM;

import java.util.ArrayList;
import java.util.List;

/**
 * 单条吐槽详情（circle_friend_frag_m）：按 id 取一条，可点赞、评论/回复、删除（删除后关闭页面）。
 */
public class FriendMomentFragment extends Fragment implements CircleFirendContract.View {

    private CircleFriendFragMBinding binding;
    private FriendCircleAdapter adapter;
    private CircleFirendPresenter presenter;
    private CommentPopup commentPopup;
    /**
     * Set by updateEditTextBodyVisible; it is null after the popup is hidden.
     */
    private CommentConfig commentConfig;
    /**
     * Every update method changes this list and then refreshes the adapter.
     */
    private final List<MomentItem> listData = new ArrayList<>();

    public static FriendMomentFragment newInstance(String id) {
        FriendMomentFragment frag = new FriendMomentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        frag.setArguments(bundle);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.circle_friend_frag_m, container, false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off, so scrolling is left to an outer container.
        binding.recycler.setNestedScrollingEnabled(false);
        adapter = new FriendCircleAdapter(getActivity(), 0);
        adapter.setDatas(listData);
        presenter = new CircleFirendPresenter(this);
        adapter.setCirclePresenter(presenter);
        binding.recycler.setAdapter(adapter);
        commentPopup = new CommentPopup(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, so whitespace alone counts as empty and sends nothing.
                String content = commentPopup.getCircleEt().getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.toast("评论内容不能为空...");
                    return;
                }
                // Must run before the next line, which hides the popup and sets commentConfig to
                // null.
                presenter.addComment(content, commentConfig);
                updateEditTextBodyVisible(View.GONE, null);
            }
        });
        commentPopup.setBackgroundColor(Color.TRANSPARENT);
        // The keyboard opens with the popup, focused on its text field.
        commentPopup.setAutoShowInputMethod(commentPopup.getCircleEt(), true);
        binding.setViewCtrl(new FragCircleFirendCtrlM(binding, presenter, getArguments().getString("id")));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Releases the presenter when the fragment is destroyed.
            presenter.recycle();
        }
        super.onDestroy();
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
        // Replaces the whole list; page, rows and total are not used.
        listData.clear();
        if (datas != null) {
            listData.addAll(datas);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void update2SingeloadData(MomentItem data) {
        listData.clear();
        if (data != null) {
            listData.add(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void update2AddFavorite(int circlePosition, LikeItem addItem) {
        if (addItem != null) {
            // circlePosition must be a valid index into listData or get throws.
            MomentItem item = listData.get(circlePosition);
            item.setIsLike("Y");
            item.getLikes().add(addItem);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void update2DeleteFavort(int circlePosition, String accid) {
        // The flag is reset even if no like matches; only the first like with the same accid is
        // removed, and accid must be non-null.
        MomentItem item = listData.get(circlePosition);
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
            listData.get(circlePosition).getComments().add(addItem);
            adapter.notifyDataSetChanged();
        }
        // The input is cleared whether or not a comment came back.
        commentPopup.getCircleEt().setText("");
    }

    @Override
    public void update2DeleteComment(int circlePosition, String commentId) {
        List<MCommentItem> comments = listData.get(circlePosition).getComments();
        for (int i = 0; i < comments.size(); i++) {
            // Only the first matching comment is removed, and the adapter refreshes only when one
            // was found.
            if (commentId.equals(comments.get(i).getId())) {
                comments.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void update2DeleteCircle(String circleId) {
        for (int i = 0; i < listData.size(); i++) {
            if (circleId.equals(listData.get(i).getId())) {
                listData.remove(i);
                adapter.notifyDataSetChanged();
                ToastUtil.toast("删除成功！");
                break;
            }
        }
        // Runs even when no post matched: with one post shown, deleting it empties the list and
        // finishes the activity.
        if (listData.isEmpty() && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        this.commentConfig = commentConfig;
        // Values other than VISIBLE and GONE only store the config and leave the popup as it is.
        if (View.VISIBLE == visibility) {
            commentPopup.showPopupWindow();
        } else if (View.GONE == visibility) {
            commentPopup.dismiss();
        }
    }
}
