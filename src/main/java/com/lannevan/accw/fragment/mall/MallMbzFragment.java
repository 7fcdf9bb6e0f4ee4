/*
 * Shows a mall tab with an image banner and eight product lists. Three of the lists scroll
 * horizontally and share the MallBdAdapter type, and the other five are vertical grids of two to
 * four columns. getLayoutId selects fragment_mall_mbz and MallMbzFragment_ViewBinding fills the
 * view fields. codeLogic then attaches a layout manager and adapter to each list and fills the
 * banner with three placeholder pages. No list items are loaded here.
 */
package com.lannevan.accw.fragment.mall;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mall.MallBdAdapter;
import com.lannevan.accw.adapter.mall.MallCnxhAdapter;
import com.lannevan.accw.adapter.mall.MallJbzhsAdapter;
import com.lannevan.accw.adapter.mall.MallRmdpAdapter;
import com.lannevan.accw.adapter.mall.MallXpzqAdapter;
import com.lannevan.accw.adapter.mall.MallYfsyzmAdapter;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.main.AdvertisBean;
import com.lannevan.accw.utils.DataFlageUtil;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.accw.utils.RecyclerViewUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MallMbzFragment extends SuperFragment {

    /**
     * Builds a new instance with no arguments on each call.
     */
    public static MallMbzFragment getInstance() {
        return new MallMbzFragment();
    }

    @BindView(R.id.mBanner)
    XBanner mBanner;

    /**
     * These eight list fields are set and cleared by MallMbzFragment_ViewBinding, so their ids
     * must exist in fragment_mall_mbz.
     */
    @BindView(R.id.mrv_mall_jyb)
    RecyclerViewUtil mrv_mall_jyb;
    @BindView(R.id.mrv_mall_zyb)
    RecyclerViewUtil mrv_mall_zyb;
    @BindView(R.id.mrv_mall_hwb)
    RecyclerViewUtil mrv_mall_hwb;
    @BindView(R.id.mrv_mall_xpzq)
    RecyclerViewUtil mrv_mall_xpzq;
    @BindView(R.id.mrv_mall_rmdp)
    RecyclerViewUtil mrv_mall_rmdp;
    @BindView(R.id.mrv_mall_jbzhs)
    RecyclerViewUtil mrv_mall_jbzhs;
    @BindView(R.id.mrv_mall_yfsyzm)
    RecyclerViewUtil mrv_mall_yfsyzm;
    @BindView(R.id.mrv_mall_cnxh)
    RecyclerViewUtil mrv_mall_cnxh;

    /**
     * jyb, zyb and hwb use the same adapter class but separate instances, so each list keeps its
     * own items.
     */
    private MallBdAdapter jybAdapter;
    private MallBdAdapter zybAdapter;
    private MallBdAdapter hwbAdapter;
    private MallXpzqAdapter xpzqAdapter;
    private MallRmdpAdapter rmdpAdapter;
    private MallYfsyzmAdapter yfsyzmAdapter;
    private MallCnxhAdapter cnxhAdapter;
    private MallJbzhsAdapter jbzhsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_mbz;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        initXpzqAdapter();//新品专区
        initRmdpAdapter();//热门店铺
        initCnxhAdapter();//猜你喜欢
        initJbzhsAdapter();
        initMallBdAdapter();
        initYfsyzmAdapter();

        //默认广告图片
        List<AdvertisBean> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            AdvertisBean advertisBean = new AdvertisBean();
            list.add(advertisBean);
        }
        setupBannerData(list);
    }

    // 三个横向列表：jyb、zyb、hwb
    private void initMallBdAdapter() {
        // Each list gets its own LinearLayoutManager because RecyclerView rejects a layout manager
        // that is already attached to another list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrv_mall_jyb.setLayoutManager(layoutManager);
        jybAdapter = new MallBdAdapter();
        jybAdapter.setActivity(activity);
        mrv_mall_jyb.setAdapter(jybAdapter);
        jybAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
            }
        });

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrv_mall_zyb.setLayoutManager(layoutManager1);
        zybAdapter = new MallBdAdapter();
        zybAdapter.setActivity(activity);
        mrv_mall_zyb.setAdapter(zybAdapter);
        zybAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrv_mall_hwb.setLayoutManager(layoutManager2);
        hwbAdapter = new MallBdAdapter();
        hwbAdapter.setActivity(activity);
        mrv_mall_hwb.setAdapter(hwbAdapter);
        hwbAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
            }
        });
    }

    private void initXpzqAdapter() {
        // Three columns, filled row by row, so six items make two full rows.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_mall_xpzq.setLayoutManager(layoutManager);
        xpzqAdapter = new MallXpzqAdapter();
        xpzqAdapter.setActivity(activity);
        mrv_mall_xpzq.setAdapter(xpzqAdapter);
        xpzqAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
            }
        });
    }

    private void initRmdpAdapter() {
        // Four columns, so for example ten items form rows of 4, 4 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_mall_rmdp.setLayoutManager(layoutManager);
        rmdpAdapter = new MallRmdpAdapter();
        rmdpAdapter.setActivity(activity);
        mrv_mall_rmdp.setAdapter(rmdpAdapter);
        rmdpAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
            }
        });
    }

    private void initJbzhsAdapter() {
        // Three columns, matching the grid above.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_mall_jbzhs.setLayoutManager(layoutManager);
        jbzhsAdapter = new MallJbzhsAdapter();
        jbzhsAdapter.setActivity(activity);
        mrv_mall_jbzhs.setAdapter(jbzhsAdapter);
        jbzhsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
            }
        });
    }

    private void initYfsyzmAdapter() {
        // Two columns, so each row holds two items.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_mall_yfsyzm.setLayoutManager(layoutManager);
        yfsyzmAdapter = new MallYfsyzmAdapter();
        yfsyzmAdapter.setActivity(activity);
        mrv_mall_yfsyzm.setAdapter(yfsyzmAdapter);
        yfsyzmAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
            }
        });
    }

    private void initCnxhAdapter() {
        // Two columns as well; an odd count leaves the last row half filled.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_mall_cnxh.setLayoutManager(layoutManager);
        cnxhAdapter = new MallCnxhAdapter();
        cnxhAdapter.setActivity(activity);
        mrv_mall_cnxh.setAdapter(cnxhAdapter);
        cnxhAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
            }
        });
    }

    /**
     * Applies the default page transition, turns autoplay on only for more than one page, and
     * installs the pages, a click handler and the per-page image loader.
     */
    private void setupBannerData(List<AdvertisBean> list) {
        mBanner.setPageTransformer(Transformer.Default);//页面切换效果
        mBanner.setAutoPlayAble(list.size() > 1);//设置是否自动轮播
        mBanner.setBannerData(list);
        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
        // Runs for each displayed page; models must be AdvertisBean and page views ImageView,
        // otherwise the casts throw ClassCastException.
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                AdvertisBean mode = (AdvertisBean) model;
                String url = DataFlageUtil.getImgUrl(activity, "");
                // The loader receives the URL, the page's ImageView and the empty_photo drawable
                // resource.
                ImageLoaderUtil.getInstance().LoadImage(url, (ImageView) view, R.mipmap.empty_photo);
            }
        });
    }


}
