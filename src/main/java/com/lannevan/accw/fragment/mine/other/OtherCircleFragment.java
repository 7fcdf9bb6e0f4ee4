/*
 * Shows another user's circles in two vertical lists, one for circles the user created and one for
 * circles the user joined, each with a count label. initData takes the user id from the arguments
 * and creates a ListP presenter with this fragment as its callback. It then requests both lists
 * and builds the two adapters. The presenter reports back through getCreateList and getAddList,
 * which fill the labels and adapters. Tapping a row in either list opens CircleDetailsUi with that
 * circle's id.
 */
package com.lannevan.accw.fragment.mine.other;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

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

/**
 * 他人的圈子
 */
@SuppressLint("ValidFragment")
public class OtherCircleFragment extends SuperFragment implements ListP.CircleFace {

    /**
     * The user whose circles are listed; set by the constructor, kept in the arguments so a
     * re-created fragment gets it back, and sent with both list requests.
     */
    public String userId = "";
    @BindView(R.id.rlv_cjqz)
    RecyclerView rlvCjqz;
    @BindView(R.id.rlv_jrqz)
    RecyclerView rlvJrqz;
    Unbinder unbinder;
    @BindView(R.id.tv_cjcount)
    TextView tvCjcount;
    @BindView(R.id.tv_jrcount)
    TextView tvJrcount;
    private CricleAdapter cricleAdapter;
    private CricleAdapter1 cricleAdapter1;
    private ListP listP;
    /**
     * Both requests ask for page 1 with up to 1000 items, and this class never requests another
     * page.
     */
    private int limit = 1000;
    private int pageIndex = 1;

    public OtherCircleFragment(String userId) {
        this.userId = userId;
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        setArguments(bundle);
    }

    public OtherCircleFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_circle;
    }

    @Override
    protected void initData() {
        super.initData();
        // The id is read back from the arguments so that a fragment re-created through the
        // no-argument constructor still has it. Without arguments, the field keeps whatever it
        // already held.
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }
        listP = new ListP(this, activity);
        // Page and limit go to the presenter as strings, here "1" and "1000".
        listP.getCreateList(userId, "" + pageIndex, "" + limit);
        listP.getAddList(userId, "" + pageIndex, "" + limit);
        initCjAdapter();
        initJrAdapter();
    }

    private void initCjAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvCjqz.setLayoutManager(linearLayoutManager);
        cricleAdapter = new CricleAdapter();
        cricleAdapter.setActivity(activity);
        rlvCjqz.setAdapter(cricleAdapter);
        cricleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter's list is read at tap time, so position indexes whatever setList
                // last supplied. The id is turned into a string for the bundle.
                ArrayList<CircleBean> list = cricleAdapter.getList();
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getId() + "");
                startActivity(CircleDetailsUi.class, bundle);
            }
        });

    }

    private void initJrAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvJrqz.setLayoutManager(linearLayoutManager);
        cricleAdapter1 = new CricleAdapter1();
        cricleAdapter1.setActivity(activity);
        rlvJrqz.setAdapter(cricleAdapter1);
        cricleAdapter1.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This works like the created-circles handler but reads from the joined-circles
                // adapter.
                ArrayList<CircleBean> list = cricleAdapter1.getList();
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getId() + "");
                startActivity(CircleDetailsUi.class, bundle);
            }
        });
    }

    @Override
    public void getCreateList(List<CircleBean> circleBeans) {
        Log.e("TAG", "getCreateList: " + circleBeans.toString());
        // An empty result only sets the label to (0) and does not call setList, so the adapter
        // keeps its earlier rows. For example, 3 circles give the label (3) and go to setList.
        if (circleBeans.size() > 0) {
            tvCjcount.setText("(" + circleBeans.size() + ")");
            cricleAdapter.setList(circleBeans);
        } else {
            tvCjcount.setText("(0)");
        }
    }

    @Override
    public void getAddList(List<CircleBean> circleBeans) {
        Log.e("11TAG", "getCreateList: " + circleBeans.toString());
        // This mirrors getCreateList for the joined list and its label.
        if (circleBeans.size() > 0) {
            tvJrcount.setText("(" + circleBeans.size() + ")");
            cricleAdapter1.setList(circleBeans);
        } else {
            tvJrcount.setText("(0)");
        }
    }
}
