/*
 * Shows a user's circles in two sections, each a vertical RecyclerView with a count label, sharing
 * one empty image. One section is filled from the presenter's created-list callback and the other
 * from its joined-list callback. initData creates the ListP presenter, requests both lists for
 * userId (page 1, up to 1000 items, both sent as strings) and builds the two adapters. onResume
 * repeats both requests, so the sections refresh whenever the fragment comes back. getCreateList
 * and getAddList switch section visibility and pass the list to the matching adapter, and tapping
 * a row opens CircleDetailsUi with that circle's id under the key "id".
 */
package com.lannevan.accw.fragment.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.CricleAdapter;
import com.lannevan.accw.adapter.mine.CricleAdapter1;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.mine.CircleBean;
import com.lannevan.accw.presenter.mine.ListP;
import com.lannevan.accw.ui.circle.CircleDetailsUi;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class CircleFragment extends SuperFragment implements ListP.CircleFace {
    @BindView(R.id.rlv_cjqz)
    RecyclerView rlvCjqz;
    @BindView(R.id.rlv_jrqz)
    RecyclerView rlvJrqz;
    @BindView(R.id.tv_cjcount)
    TextView tvCjcount;
    @BindView(R.id.tv_jrcount)
    TextView tvJrcount;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.lt_cj)
    LinearLayout ltCj;
    @BindView(R.id.lt_jr)
    LinearLayout ltJr;
    private CricleAdapter cricleAdapter;
    private CricleAdapter1 cricleAdapter1;
    private ListP listP;
    /**
     * One request of this size is the whole load, because pageIndex stays 1 in this class and no
     * further pages are requested.
     */
    private int limit=1000;
    private int pageIndex=1;
    /**
     * Stays empty when the no-argument constructor is used. A value set by the other constructor
     * lives only in this field, not in the fragment arguments.
     */
    String userId="";

    public CircleFragment(String userId) {
        this.userId=userId;
    }

    public CircleFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    protected void initData() {
        super.initData();
        listP=new ListP(this,activity);
        listP.getCreateList(userId,""+pageIndex,""+limit);
        listP.getAddList(userId,""+pageIndex,""+limit);
        initCjAdapter();
        initJrAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on listP having been created in initData. Each resume fetches both lists again
        // from page 1.
        listP.getCreateList(userId,""+pageIndex,""+limit);
        listP.getAddList(userId,""+pageIndex,""+limit);
    }

    private void initCjAdapter() {
        LinearLayoutManager manager=new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvCjqz.setLayoutManager(manager);
        cricleAdapter=new CricleAdapter();
        cricleAdapter.setActivity(activity);
        rlvCjqz.setAdapter(cricleAdapter);
        cricleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ArrayList<CircleBean> list=cricleAdapter.getList();
                Bundle bundle=new Bundle();
                // Reads the row from the adapter's current list, so the position matches what
                // setList last supplied. The id becomes a string by concatenation.
                bundle.putString("id",""+list.get(position).getId());
                startActivity(CircleDetailsUi.class,bundle);
            }
        });
    }

    private void initJrAdapter() {
        LinearLayoutManager manager=new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvJrqz.setLayoutManager(manager);
        cricleAdapter1=new CricleAdapter1();
        cricleAdapter1.setActivity(activity);
        rlvJrqz.setAdapter(cricleAdapter1);
        cricleAdapter1.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ArrayList<CircleBean> list=cricleAdapter1.getList();
                Bundle bundle=new Bundle();
                bundle.putString("id",""+list.get(position).getId());
                startActivity(CircleDetailsUi.class,bundle);
            }
        });
    }

    /**
     * Fills the created-circles section, or hides it and shows the shared empty image when the
     * joined section is hidden too.
     */
    @Override
    public void getCreateList(List<CircleBean> list) {
        Log.e("TAG", "getCreateList: "+list.toString() );
        // The bound views are set to null on unbind, so a result that arrives after the view is
        // gone is dropped here instead of touching cleared fields.
        if(tvCjcount==null)return;

        if(list.size()>0){
            ltCj.setVisibility(View.VISIBLE);
            rlvCjqz.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            // Shows the item count in brackets, so three circles give "(3)".
            tvCjcount.setText("("+list.size()+")");
            cricleAdapter.setList(list);
        }else {
            ltCj.setVisibility(View.GONE);
            rlvCjqz.setVisibility(View.GONE);
            // Example: if the created list is empty and the joined section is already GONE, the
            // empty image becomes visible; if the joined section is still shown, the image stays
            // hidden.
            ivEmpty.setVisibility(ltJr.getVisibility()==View.GONE?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Fills the joined-circles section. Its empty branch hides the section and shows ivEmpty only
     * when the created section is hidden too.
     */
    @Override
    public void getAddList(List<CircleBean> list) {
        Log.e("11TAG", "getCreateList: "+list.toString() );
        // Same guard as getCreateList: the count label is null once the bindings are cleared.
        if(tvJrcount==null)return;
        if(list.size()>0){
            ltJr.setVisibility(View.VISIBLE);
            rlvJrqz.setVisibility(View.VISIBLE);
            // Any non-empty joined list hides the shared empty image, even when the created
            // section is empty.
            ivEmpty.setVisibility(View.GONE);
            tvJrcount.setText("("+list.size()+")");
            cricleAdapter1.setList(list);
        }else {
            ltJr.setVisibility(View.GONE);
            rlvJrqz.setVisibility(View.GONE);
            ivEmpty.setVisibility(ltCj.getVisibility()==View.GONE?View.VISIBLE:View.GONE);
        }
    }
}
