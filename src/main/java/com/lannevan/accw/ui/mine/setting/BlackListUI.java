/*
 * Lists blacklisted users from BlackP in a vertical RecyclerView and removes a user when its row
 * is tapped. The list is requested once in initData and again after each successful removal. Both
 * requests ask for page 1 with size 1000, so a single request covers up to 1000 entries. An empty
 * result hides the list and shows an empty-state image instead.
 */
package com.lannevan.accw.ui.mine.setting;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.BlackListAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.mine.BlackListBean;
import com.lannevan.accw.presenter.mine.BlackP;

import java.util.ArrayList;
import java.util.List;

public class BlackListUI extends SuperActivity implements BlackP.ListFace{
    @BindView(R.id.rlv_blacklist)
    RecyclerView rlvBlacklist;

    private BlackListAdapter blackListAdaoter;
    private BlackP blackP;
    /**
     * Neither page value changes in this class; both are sent as strings, "1" and "1000".
     */
    private int pageNum = 1;
    private int pageSize = 1000;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("黑名单设置");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void initData() {
        super.initData();
        blackP = new BlackP(this,activity);
        blackP.getBlackList(pageNum+"",pageSize+"");
        initAdapter();
    }

    private void initAdapter()
    {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvBlacklist.setLayoutManager(linearLayoutManager);

        blackListAdaoter = new BlackListAdapter();
        blackListAdaoter.setActivity(activity);
        rlvBlacklist.setAdapter(blackListAdaoter);

        // Clicking an entry removes that user from the blacklist
        blackListAdaoter.setOnItemClick(new BlackListAdapter.OnItemClick() {
            @Override
            public void onClick(int i) {
                ArrayList<BlackListBean> list=blackListAdaoter.getList();
                blackP.removeBlack(list.get(i).getId()+"");
            }
        });

    }


    @Override
    public void getBlackListSuccess(List<BlackListBean> bean) {
        // On an empty result the adapter keeps its old rows but is hidden, so removing the last
        // entry ends with only the empty image visible.
        if(bean.size()>0)
        {
            ivEmpty.setVisibility(View.GONE);
            rlvBlacklist.setVisibility(View.VISIBLE);
            blackListAdaoter.setList(bean);
        }
        else
        {
            ivEmpty.setVisibility(View.VISIBLE);
            rlvBlacklist.setVisibility(View.GONE);
        }

    }

    @Override
    public void removeBlackSuccess(String s) {
        makeText("移除成功！");
        blackP.getBlackList(pageNum+"",pageSize+"");
    }
}
