/*
 * Shows the members of one circle in a vertical list and lets each member be removed. initData
 * reads the circle id from the intent extras and builds the adapter. It then sends the
 * R.string.circleUsers request for page pageNum with size 10, and the result replaces the adapter
 * list. Each row's remove button posts R.string.removeCircleUsers and, on success, drops that
 * member from the adapter. Both requests use mCircleId.
 */
package com.lannevan.accw.ui.circle;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.CircleUsersBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CircleAllUserUi extends SuperActivity {
    @BindView(R.id.circle_user)
    RecyclerView circle_user;

    private BaseRecyclerAdapter mAdapter;


    private Bundle mExtras;
    private int pageNum = 1;
    String mCircleId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_all_user;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("圈子成员");
        mExtras = getIntent().getExtras();
        if (mExtras != null) {
            // Without extras, mCircleId stays null and is still put into both request maps.
            mCircleId = mExtras.getString("circleId");
        }
        mAdapter = new BaseRecyclerAdapter<CircleUsersBean>(this, R.layout.item_circle_user) {
            @Override
            public void convert(BaseViewHolder holder, final CircleUsersBean s) {
                holder.setImageResource(R.id.img, s.getImgurl());
                holder.setText(R.id.name, s.getNickname());
                // The label reads 已关注 (followed) or 关注 (follow) depending on isfollow.
                if (s.isfollow()) {
                    //已关注
                    holder.setText(R.id.isfollow, "已关注");
                } else {
                    //未关注
                    holder.setText(R.id.isfollow, "关注");
                }
                holder.setOnClickListener(R.id.remove, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time, not bind time, because earlier
                        // removals shift rows. NO_POSITION means the holder is no longer tied to
                        // adapter data, so the click is ignored.
                        int pos = holder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        removeUser(pos, s.getId());
                    }
                });
            }
        };
        circle_user.setLayoutManager(new LinearLayoutManager(this));
        circle_user.setAdapter(mAdapter);
        // This is called after setAdapter so the response always finds mAdapter in place.
        getUsersThumbUsers();
    }

    public void removeUser(final int pos, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("circleId", mCircleId);
        map.put("userid", id);
        // The item is captured now so the success callback removes this object rather than an
        // index. If another row was removed while the request ran, pos might point elsewhere, but
        // remove(item) still drops the right member.
        final Object item = mAdapter.getList().get(pos);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<CircleUsersBean>() {
            @Override
            public void onSuccess(ArrayList<CircleUsersBean> list) {
                super.onSuccess(list);
                // Removes the row item captured at click, then redraws the whole list.
                mAdapter.getList().remove(item);
                mAdapter.notifyDataSetChanged();

            }

            @Override
            protected Class<CircleUsersBean> getHttpClass() {
                return CircleUsersBean.class;
            }
        }, R.string.removeCircleUsers, map);
    }

    public void getUsersThumbUsers() {
        HashMap<String, String> map = new HashMap<>();
        map.put("circleId", mCircleId);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<CircleUsersBean>() {
            @Override
            public void onSuccess(ArrayList<CircleUsersBean> list) {
                super.onSuccess(list);
                mAdapter.setList(list);

            }

            @Override
            protected Class<CircleUsersBean> getHttpClass() {
                return CircleUsersBean.class;
            }
        }, R.string.circleUsers, map);
    }


}
