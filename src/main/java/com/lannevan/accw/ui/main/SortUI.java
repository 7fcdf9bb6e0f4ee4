/*
 * Shows a category screen made of a vertical RecyclerView of six first-level categories built in
 * code and a grid of goods. The grid has an inflated banner header and a footer of tappable
 * search-word tags, all wrapped in a SmartRefreshLayout. codeLogic depends on order: the category
 * adapter must exist before getTypeData fills it, and the footer must be inflated before
 * setSortKeysData uses fl_sort. Selecting a category updates cidStr and resets pageIndex, while
 * refresh and load-more only change pageIndex and end their animations at once. The back key is
 * routed to ExitUtil.
 */
package com.lannevan.accw.ui.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mall.SortKeyAdapter;
import com.lannevan.accw.adapter.mall.SortOneAdapter;
import com.lannevan.accw.adapter.mall.SortTwoAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.mall.GoodListBean;
import com.lannevan.accw.bean.mall.SortTypeBean;
import com.lannevan.accw.utils.ExitUtil;
import com.lannevan.accw.utils.HeaderFooterGridView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SortUI extends SuperActivity {

    /**
     * Created in initData; onKeyDown hands every back press to it.
     */
    private ExitUtil exitUtil; // 退出

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sort;
    }

    @BindView(R.id.mrv_sort)
    RecyclerView mrv_sort;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.gv_good)
    HeaderFooterGridView gv_good; // 商品
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata; // 没有数据

    private SortOneAdapter<SortTypeBean> sortOneAdapter; // 分类一级
    private SortTwoAdapter sortTwoAdapter; // 商品二级
    /**
     * pageIndex starts at 1, is reset to 1 by a refresh or a category tap, and goes up by one on
     * each load-more. For example, two load-mores after a refresh leave it at 3.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Holds the selected category's id as a string, and stays empty only if the category list is
     * empty.
     */
    private String cidStr = "";
    private List<GoodListBean> goodDatas = new ArrayList<>(); // 商品数据

    //头部
    private LinearLayout ll_head;
    private ImageView iv_banner; // 广告
    //尾部
    private LinearLayout ll_bottom;
    private TagFlowLayout fl_sort; // 搜索词

    @Override
    protected void initData() {
        super.initData();
        exitUtil = new ExitUtil(activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Must run before getTypeData, which calls setList on sortOneAdapter and would throw on a
        // null adapter.
        initAdapter();
        setTitle("全部分类");
        getTypeData();

        // Eight default GoodListBean objects go into goodDatas before SortTwoAdapter receives the
        // list, so the grid starts with eight cells.
        for (int i = 0; i < 8; i++) {
            goodDatas.add(new GoodListBean());
        }
        gv_good.addHeaderView(headView());
        // bottomView assigns fl_sort, which setSortKeysData below needs.
        gv_good.addFooterView(bottomView());
        sortTwoAdapter = new SortTwoAdapter(activity, goodDatas);
        gv_good.setAdapter(sortTwoAdapter);
        List<String> tags = new ArrayList<>(); // 搜索词
        tags.add("养宠物秘籍");
        tags.add("养宠物秘籍");
        tags.add("怎么养宠物比较好");
        tags.add("养宠物秘籍");
        tags.add("养宠物秘籍");
        tags.add("养宠物秘籍");
        tags.add("养宠物秘籍");
        // The list repeats entries, but tag clicks look keys up by position, so each tag still
        // maps to its own entry.
        setSortKeysData(tags);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                mSmartRefreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                mSmartRefreshLayout.finishLoadMore();
            }
        });
        // Runs after the listener is set, so the automatic refresh reaches onRefresh and sets
        // pageIndex to 1.
        mSmartRefreshLayout.autoRefresh();
    }

    private void initAdapter() {
        // 分类adapter
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_sort.setLayoutManager(manager);
        sortOneAdapter = new SortOneAdapter<>();
        sortOneAdapter.setActivity(this);
        mrv_sort.setAdapter(sortOneAdapter);
        sortOneAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter is given the tapped position and then every row is rebound, so the
                // selection shown follows the tap.
                sortOneAdapter.setPos(position);
                sortOneAdapter.notifyDataSetChanged();
                SortTypeBean bean = sortOneAdapter.getList().get(position);
                pageIndex = 1;
                // Tapping the third row of the list from getTypeData, whose id is 3, gives cidStr
                // "3".
                cidStr = bean.getId() + "";
            }
        });
    }

    // 头部
    private View headView() {
        // Inflated with a null parent, so layout parameters declared on the layout's root element
        // are not applied.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_sort_good_head, null);
        ll_head = view.findViewById(R.id.ll_head);
        iv_banner = view.findViewById(R.id.iv_banner);
        return view;
    }

    // 底部
    private View bottomView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_sort_good_bottom, null);
        ll_bottom = view.findViewById(R.id.ll_bottom);
        fl_sort = view.findViewById(R.id.fl_sort);
        return view;
    }

    // 获取分类数据
    private void getTypeData() {
        // Builds six categories with ids 1 to 6, added in display order.
        List<SortTypeBean> list = new ArrayList<>();
        SortTypeBean bean1 = new SortTypeBean();
        bean1.setId(1);
        bean1.setName("热门榜单");
        SortTypeBean bean2 = new SortTypeBean();
        bean2.setId(2);
        bean2.setName("文创");
        SortTypeBean bean3 = new SortTypeBean();
        bean3.setId(3);
        bean3.setName("居家生活");
        SortTypeBean bean4 = new SortTypeBean();
        bean4.setId(4);
        bean4.setName("服饰珠宝");
        SortTypeBean bean5 = new SortTypeBean();
        bean5.setId(5);
        bean5.setName("礼物");
        SortTypeBean bean6 = new SortTypeBean();
        bean6.setId(6);
        bean6.setName("图书");
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        list.add(bean5);
        list.add(bean6);
        sortOneAdapter.setList(list);
        // Always true for the six entries above. With an empty list nothing would be selected and
        // cidStr would keep its previous value.
        if (list.size() > 0) {
            sortOneAdapter.setPos(0);
            cidStr = list.get(0).getId() + "";
        }
    }

    // 设置搜索topKeys
    private void setSortKeysData(List<String> keys) {
        // For null or empty keys the footer's TagFlowLayout gets no adapter and no click listener.
        if (keys != null && keys.size() > 0) {
            SortKeyAdapter adapter = new SortKeyAdapter(this, keys);
            fl_sort.setAdapter(adapter);
            fl_sort.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    String key = keys.get(position);
                    //点击
                    makeText(key);
                    // Returning true marks the tag click as handled.
                    return true;
                }
            });
        }
    }

    /**
     * 返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks exitUtil to handle exit and is consumed; other key codes fall through
        // to the default Activity handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
