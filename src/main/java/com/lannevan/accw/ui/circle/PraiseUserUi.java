/*
 * Lists the users recorded for a relateid and a type given in the launching intent's extras.
 * initData reads those extras, sets up the adapter and fires a single request whose result
 * replaces the whole list; there is no paging or refresh.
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
import com.lannevan.accw.bean.circle.UsersThumbUsers;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class PraiseUserUi extends SuperActivity {
    @BindView(R.id.praise_user)
    RecyclerView praise_user;
    /**
     * Raw type, but convert in the anonymous subclass still receives UsersThumbUsers items.
     */
    private BaseRecyclerAdapter mAdapter;
    String relateid, type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_praise_user;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("点赞用户");
        Bundle bundle = getIntent().getExtras();
        // Without extras, relateid and type stay null and are still put into the request map.
        if (bundle != null) {
            relateid = bundle.getString("relateid");
            type = bundle.getString("type");
        }
        mAdapter = new BaseRecyclerAdapter<UsersThumbUsers>(this, R.layout.item_praise) {
            @Override
            public void convert(BaseViewHolder holder, UsersThumbUsers usersThumbUsers) {
                holder.setImageResource(R.id.img, usersThumbUsers.getImgurl());
                holder.setText(R.id.name, usersThumbUsers.getNickname());
                // Only a user whose type is 0 gets a visible follow label. Every other value hides
                // it, and because rows are reused, the GONE branch is needed to hide a label left
                // visible by an earlier binding.
                if (usersThumbUsers.getType() == 0) {
                    holder.setText(R.id.isfollow, "关注");
                    holder.setVisibility(R.id.isfollow, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.isfollow, View.GONE);
                }
            }
        };
        praise_user.setLayoutManager(new LinearLayoutManager(this));
        praise_user.setAdapter(mAdapter);
        getUsersThumbUsers();
    }

    public void getUsersThumbUsers() {
        HashMap<String, String> map = new HashMap<>();
        map.put("relateid", relateid);
        map.put("type", type);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<UsersThumbUsers>() {
            @Override
            public void onSuccess(ArrayList<UsersThumbUsers> list) {
                super.onSuccess(list);
                // Replaces rather than appends, so calling getUsersThumbUsers again reloads the
                // list.
                mAdapter.setList(list);
            }

            @Override
            protected Class<UsersThumbUsers> getHttpClass() {
                return UsersThumbUsers.class;
            }
        }, R.string.usersThumbUsers, map);

    }
}
