/*
 * Bottom-anchored popup holding a vertical RecyclerView of circle entries. The constructor calls
 * bindEvent, which wires a dismiss handler on the expand view. It then fills a PopRecyclerAdapter
 * with five locally generated PopItem entries, each pairing one of the fixed image addresses with
 * the same name and info text. Tapping an item only shows a toast.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.module.moment.adapter.PopRecyclerAdapter;
import com.calverex.social.circle.module.moment.bean.PopItem;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SlideFromBottomPopup extends BasePopupWindow {

    private RecyclerView mRecyclerView;
    private PopRecyclerAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    private View popupView;
    private View expand;
    private Context context;

    public SlideFromBottomPopup(Context context) {
        super(context);
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in vertically over 500 ms on show, and the dismiss animation reverses the values.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_slide_from_bottom);
    }

    private void bindEvent() {

        expand = findViewById(R.id.expand);

        // Tapping the expand view closes the popup.
        expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mRecyclerView = (RecyclerView) findViewById(R.id.pop_recycler);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The same adapter instance receives the data, is set on the RecyclerView and later gets
        // the click listener, so all three act on what is displayed.
        adapter = new PopRecyclerAdapter(context);

        List<PopItem> datas = new ArrayList<>();
        // The array holds exactly five entries, one for each pass of the loop below; a loop count
        // above the array length would throw ArrayIndexOutOfBoundsException.
        String[] strs = {
                "http://ww1.sinaimg.cn/large/d75e3906jw1ec1pqijblaj20sg0lcmzu.jpg",
                "http://img4q.duitang.com/uploads/item/201312/05/20131205172443_N8dNP.jpeg",
                "http://img2.ph.126.net/6FVDCgIKDW8amu2rCUqRpA==/1989746610467727491.jpg",
                "http://s10.sinaimg.cn/mw690/001LVQHHty6Pf9F3xvba9&690",
                "http://b-ssl.duitang.com/uploads/item/201312/05/20131205172353_34GCN.jpeg"
        };

        //生成5条示例圈子条目
        for (int i = 0; i < 5; i++) {
            PopItem popItem = new PopItem();
            popItem.setIcon(strs[i] );
            popItem.setName("公司一圈子");
            popItem.setInfo("成员 1205 动态 665");
            datas.add(popItem);
        }
        //将装载数据的List<PopItem>传递到Adapter中
        adapter.setDatas(datas);
        //设置Adapter
        mRecyclerView.setAdapter(adapter);

        // The click position is ignored; every item gives the same toast and nothing else happens.
        adapter.setOnItemClickListener(new PopRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ToastUtil.toast("跳转到圈子详情~");
            }
        });

        adapter.notifyDataSetChanged();

    }
}
