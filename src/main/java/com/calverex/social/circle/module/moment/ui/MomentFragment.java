/*
 * Shows a paged list of moments under a header with the current user's avatar and name, and
 * handles liking, commenting and deleting in that list. The CircleRecyclerView's refresh and
 * load-more callbacks call presenter.loadData with the page and rows fields. The presenter answers
 * through the MomentContract.View methods, which edit the adapter's list in place and then notify
 * it. The comment bar is found in the host activity's layout: it is shown together with a
 * CommentConfig, and the send button passes the typed text and that config to
 * presenter.addComment. initView must run before any of these callbacks, because it creates the
 * adapter and the presenter.
 */
package com.calverex.social.circle.module.moment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseLazyFragment;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.MomentFragBinding;
import com.calverex.social.circle.module.moment.TitleBarAlphaChangeHelper;
import com.calverex.social.circle.module.moment.adapter.MMomentAdapter;
import com.calverex.social.circle.module.moment.bean.CommentConfig;
import com.calverex.social.circle.module.moment.bean.LikeItem;
import com.calverex.social.circle.module.moment.bean.MCommentItem;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.module.moment.imageloader.ImageLoadMnanger;
import com.calverex.social.circle.module.moment.mvp.contract.MomentContract;
import com.calverex.social.circle.module.moment.mvp.presenter.MomentPresenter;
import com.calverex.social.circle.module.moment.pullrecyclerview.CircleRecyclerView;
import com.calverex.social.circle.module.moment.pullrecyclerview.interfaces.OnRefreshListener2;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

/**
 * 吐槽列表界面
 */
public class MomentFragment extends BaseLazyFragment implements MomentContract.View, OnRefreshListener2, CircleRecyclerView.OnPreDispatchTouchListener {

    /**
     * Load types sent to the presenter and returned in update2loadData: refresh replaces the list
     * and load-more appends to it.
     */
    private static final int REQUEST_REFRESH = 0x10;
    private static final int REQUEST_LOADMORE = 0x11;
    private MomentFragBinding binding;
    private MMomentAdapter adapter;
    private CircleRecyclerView circleRecyclerView;
    private MomentPresenter presenter;
    /**
     * Set on every call to updateEditTextBodyVisible and read when send is pressed, so hiding the
     * bar with null clears it.
     */
    private CommentConfig commentConfig;
    private HostViewHolder hostViewHolder;
    private EditText editText;
    private TextView sendIv;
    private LinearLayout edittextbody;
    // 屏幕高度
    private int screenHeight;
    private int editTextBodyHeight;
    private int currentKeyboardH;
    //选择条目高度
    private int selectCircleItemH;
    //选择条目偏移距离
    private int selectCommentItemOffset;
    /**
     * 加载页码
     */
    private int page = 1;
    /**
     * 每一页加载记录
     */
    private int rows = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.moment_frag, null, false);
        return binding.getRoot();
    }

    /**
     * Builds the header, adapter and presenter, then requests a refresh. The presenter is created
     * before autoRefresh so that onRefresh, which calls presenter.loadData, already has it.
     */
    @Override
    protected void initView() {
        super.initView();
        // The left title text starts fully transparent.
        binding.titleBarView.getLeftTextView().setAlpha(0);
        binding.titleBarView.setLeftText("吐槽圈");
        binding.titleBarView.setLeftTextColor(Color.parseColor("#040404"));
        binding.titleBarView.setMode(18);
        binding.titleBarView.setRightIcon(R.drawable.icon_camera_moments);
        binding.titleBarView.setLeftIcon(R.drawable.back_left);
        binding.titleBarView.getRightIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                publishFriend();
            }
        });
        binding.titleBarView.getLeftIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon finishes whichever activity hosts the view.
                Util.getActivity(view).finish();
            }
        });
        circleRecyclerView = binding.recycler;
        hostViewHolder = new HostViewHolder(getActivity());
        // Loads the logged-in account's user info into the header; a null result leaves the header
        // unfilled.
        hostViewHolder.loadHostData(NimUIKitImpl.getUserInfoProvider().getUserInfo(NimUIKit.getAccount()));

        circleRecyclerView.setOnRefreshListener(this);
        circleRecyclerView.setOnPreDispatchTouchListener(this);
        circleRecyclerView.addHeaderView(hostViewHolder.getView());
        adapter = new MMomentAdapter(getActivity());
        presenter = new MomentPresenter(this);
        adapter.setCirclePresenter(presenter);
        circleRecyclerView.setAdapter(adapter);
        circleRecyclerView.autoRefresh();

        // The listener copies each alpha and color it receives onto the status bar placeholder, so
        // that view follows the title bar as the list scrolls.
        TitleBarAlphaChangeHelper.handle(binding.titleBarView, circleRecyclerView.getRecyclerView(),
                hostViewHolder.friend_avatar, new TitleBarAlphaChangeHelper.OnTitleBarAlphaColorChangeListener() {
                    @Override
                    public void onChange(float alpha, int color) {
                        binding.statusBarPh.setBackgroundColor(color);
                        binding.statusBarPh.setAlpha(alpha);
                    }
                });
        // These views come from the activity, not from this fragment's layout, so the host layout
        // must contain comment, circleEt and sendIv; a missing sendIv gives null and the next line
        // throws.
        edittextbody = (LinearLayout)getActivity().findViewById(R.id.comment);
        editText = (EditText)getActivity(). findViewById(R.id.circleEt);

        sendIv = (TextView)getActivity().findViewById(R.id.sendIv);
        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is empty after trimming shows a toast and returns with the bar still
                // open. Otherwise the comment is sent with the current commentConfig and the bar
                // is hidden, which also resets commentConfig to null. With no presenter, the bar
                // is hidden and nothing is sent.
                if (presenter != null) {
                    String content = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(getActivity(), "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    presenter.addComment(content, commentConfig);
                }
                updateEditTextBodyVisible(View.GONE, null);
            }
        });
    }


    @Override
    public void onDestroy() {
        // The presenter is recycled before the base class tears the fragment down.
        if (presenter != null){
            presenter.recycle();
        }
        super.onDestroy();
    }

    /**
     * The loading and error callbacks of the contract have no effect on this screen.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Linear search by id that removes only the first match; with no match the list is unchanged.
     * circleId must not be null, since equals is called on it.
     */
    @Override
    public void update2DeleteCircle(String circleId) {
        List<MomentItem> circleItems = adapter.getDatas();
        for (int i = 0; i < circleItems.size(); i++) {
            if (circleId.equals(circleItems.get(i).getId())) {
                circleItems.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * circlePosition indexes the adapter's current list and must be in range. A null addItem
     * changes nothing; otherwise the item is marked "Y" and the like is appended.
     */
    @Override
    public void update2AddFavorite(int circlePosition, LikeItem addItem) {
        if (addItem != null) {
            MomentItem item = adapter.getDatas().get(circlePosition);
            item.setIsLike("Y");
            item.getLikes().add(addItem);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The item is marked "N" even when no like with this accid is found; only the first matching
     * like is removed.
     */
    @Override
    public void update2DeleteFavort(int circlePosition, String accid) {
        MomentItem item = adapter.getDatas().get(circlePosition);
        item.setIsLike("N");
        List<LikeItem> items = item.getLikes();
        for (int i = 0; i < items.size(); i++) {
            if (accid.equals(items.get(i).getAccid())) {
                items.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * The input is cleared even when addItem is null.
     */
    @Override
    public void update2AddComment(int circlePosition, MCommentItem addItem) {
        if (addItem != null) {
            MomentItem item = adapter.getDatas().get(circlePosition);
            item.getComments().add(addItem);
            adapter.notifyDataSetChanged();
        }
        editText.setText("");
    }

    /**
     * Removes the first comment whose id matches; commentId must not be null.
     */
    @Override
    public void update2DeleteComment(int circlePosition, String commentId) {
        MomentItem item = adapter.getDatas().get(circlePosition);
        List<MCommentItem> items = item.getComments();
        for (int i = 0; i < items.size(); i++) {
            if (commentId.equals(items.get(i).getId())) {
                items.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * VISIBLE focuses the input and shows the keyboard, and GONE hides the keyboard; INVISIBLE
     * only changes the bar's visibility and leaves the keyboard as it is.
     */
    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        this.commentConfig = commentConfig;
        edittextbody.setVisibility(visibility);

        if (View.VISIBLE == visibility) {
            editText.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(editText.getContext(), editText);

        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtils.hideSoftInput(editText.getContext(), editText);
        }
    }

    /**
     * Any other loadType only notifies the adapter. The page checked below is the parameter
     * returned with the data, not the page field.
     */
    @Override
    public void update2loadData(int loadType, List<MomentItem> datas, int page, int rows, int total) {
        if (loadType == MomentFragment.REQUEST_REFRESH) {
            adapter.setDatas(datas);
        } else if (loadType == MomentFragment.REQUEST_LOADMORE) {
            adapter.getDatas().addAll(datas);
        }
        adapter.notifyDataSetChanged();
        // compelete is called after both load types, including an empty page.
        circleRecyclerView.compelete();

        // For example, page 3, rows 10, total 25 gives 30 >= 25, so load-more is turned off.
        // It is turned back on when a later load still has more pages.
        if (page * rows >= total) {
            circleRecyclerView.setLoadMoreEnable(false);
        } else {
            circleRecyclerView.setLoadMoreEnable(true);
        }
    }

    /**
     * Any RESULT_OK refreshes, whatever the requestCode. This includes the publish result that
     * MomentRoastAct forwards here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            circleRecyclerView.autoRefresh();
        }
    }

    /**
     * Returning false means no touch is consumed at this early step.
     */
    @Override
    public boolean onPreTouch(MotionEvent ev) {
        return false;
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1, so a later load-more asks for page 2.
        page = 1;
        presenter.loadData(REQUEST_REFRESH, page, rows);
    }

    @Override
    public void onLoadMore() {
        // The field is advanced before the request is made, and nothing in this class steps it
        // back.
        page++;
        presenter.loadData(REQUEST_LOADMORE, page, rows);
    }

    public void publishFriend() {
        // The activity is started from the host activity, so the result for request code 222
        // reaches that activity's onActivityResult rather than this fragment's.
        Intent i = new Intent(Util.getActivity(binding.getRoot()), PublishActivity.class);
        i.putExtra("type", 1);
        Util.getActivity(binding.getRoot()).startActivityForResult(i, 222);
    }

    /**
     * Holds the list header. friend_avatar is also handed to TitleBarAlphaChangeHelper; the wall
     * picture and message views are found but not filled here.
     */
    private static class HostViewHolder {
        private View rootView;
        private TextView hostid;
        private ImageView friend_wall_pic;
        private ImageView friend_avatar;
        private ImageView message_avatar;
        private TextView message_detail;

        public HostViewHolder(Context context) {
            rootView = LayoutInflater.from(context).inflate(R.layout.circle_host_header, null);
            hostid = (TextView) rootView.findViewById(R.id.host_id);
            friend_wall_pic = (ImageView) rootView.findViewById(R.id.friend_wall_pic);
            friend_avatar = (ImageView) rootView.findViewById(R.id.friend_avatar);
            message_avatar = (ImageView) rootView.findViewById(R.id.message_avatar);
            message_detail = (TextView) rootView.findViewById(R.id.message_detail);
        }

        /**
         * A null hostInfo leaves the avatar and name untouched.
         */
        public void loadHostData(UserInfo hostInfo) {
            if (hostInfo != null) {
                ImageLoadMnanger.INSTANCE.loadImage(friend_avatar, hostInfo.getAvatar());
                hostid.setText(hostInfo.getName());
            }
        }

        public View getView() {
            return rootView;
        }
    }
}
