/*
 * Builds a mall page of one advertising banner and seven product lists: three horizontal rows and
 * four vertical grids of 2 to 4 columns. codeLogic wires each list to its own layout manager and
 * adapter, hands every adapter the host activity, and then fills the banner with three
 * AdvertisBean entries. The views come from the binding class, so they must be bound before
 * codeLogic touches them.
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
import com.lannevan.accw.adapter.mall.MallRmppAdapter;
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

public class MallCwypFragment extends SuperFragment {


    /**
     * Ad carousel; its pages and image loading are set in setupBannerData.
     */
    @BindView(R.id.mBanner)
    XBanner mBanner;

    /**
     * Each list view below is paired with the adapter field that follows it, created in one of the
     * init methods.
     */
    @BindView(R.id.mrv_mall_jyb)
    RecyclerViewUtil mrv_mall_jyb;
    private MallBdAdapter jybAdapter;

    @BindView(R.id.mrv_mall_zyb)
    RecyclerViewUtil mrv_mall_zyb;
    private MallBdAdapter zybAdapter;

    @BindView(R.id.mrv_mall_hwb)
    RecyclerViewUtil mrv_mall_hwb;
    private MallBdAdapter hwbAdapter;

    @BindView(R.id.mrv_mall_xpzq)
    RecyclerViewUtil mrv_mall_xpzq;
    private MallXpzqAdapter xpzqAdapter;

    @BindView(R.id.mrv_mall_rmpp)
    RecyclerViewUtil mrv_mall_rmpp;
    private MallRmppAdapter rmppAdapter;

    @BindView(R.id.mrv_mall_yfsyzm)
    RecyclerViewUtil mrv_mall_yfsyzm;
    private MallYfsyzmAdapter yfsyzmAdapter;

    @BindView(R.id.mrv_mall_cnxh)
    RecyclerViewUtil mrv_mall_cnxh;
    private MallCnxhAdapter cnxhAdapter;

    /**
     * Returns a new fragment on each call; no arguments are passed.
     */
    public static MallCwypFragment getInstance() {
        return new MallCwypFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Calls super first, then the five init methods, then the banner; the init methods touch
     * separate views, so their order among themselves does not matter.
     */
    @Override
    protected void codeLogic() {
        super.codeLogic();
        initXpzqAdapter();
        initRmppAdapter();
        initCnxhAdapter();
        initMallBdAdapter();
        initYfsyzmAdapter();

        // Three default-constructed entries give the banner three pages; with a size of 3,
        // autoplay is switched on in setupBannerData.
        List<AdvertisBean> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add(new AdvertisBean());
        }
        setupBannerData(list);

    }

    /**
     * 初始化，三个横向列表适配器
     */
    private void initMallBdAdapter() {
        // Each of the three rows gets its own LinearLayoutManager instance set to horizontal, so
        // the rows scroll sideways independently; the three blocks differ only in the view and
        // adapter field they use.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrv_mall_jyb.setLayoutManager(linearLayoutManager1);
        // jyb, zyb and hwb all use MallBdAdapter, each with a separate instance so their items
        // stay apart.
        jybAdapter = new MallBdAdapter();
        jybAdapter.setActivity(activity);
        mrv_mall_jyb.setAdapter(jybAdapter);
        jybAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrv_mall_zyb.setLayoutManager(linearLayoutManager2);
        zybAdapter = new MallBdAdapter();
        zybAdapter.setActivity(activity);
        mrv_mall_zyb.setAdapter(zybAdapter);
        zybAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(activity);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrv_mall_hwb.setLayoutManager(linearLayoutManager3);
        hwbAdapter = new MallBdAdapter();
        hwbAdapter.setActivity(activity);
        mrv_mall_hwb.setAdapter(hwbAdapter);
        hwbAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

    }

    /**
     * 初始化，三列网格适配器
     */
    private void initXpzqAdapter() {
        // Three columns filled across, then down, so 7 items take 3 rows with one in the last;
        // LinearLayoutManager.VERTICAL works here because GridLayoutManager extends
        // LinearLayoutManager.
        GridLayoutManager glm = new GridLayoutManager(activity, 3);
        glm.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_mall_xpzq.setLayoutManager(glm);
        xpzqAdapter = new MallXpzqAdapter();
        xpzqAdapter.setActivity(activity);
        mrv_mall_xpzq.setAdapter(xpzqAdapter);
        xpzqAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    /**
     * 初始化，热门品牌适配器
     */
    private void initRmppAdapter() {
        // Four columns: 8 items fill exactly two rows.
        GridLayoutManager glm = new GridLayoutManager(activity, 4);
        glm.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_mall_rmpp.setLayoutManager(glm);
        rmppAdapter = new MallRmppAdapter();
        rmppAdapter.setActivity(activity);
        mrv_mall_rmpp.setAdapter(rmppAdapter);
        rmppAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

    }

    /**
     * 初始化，两列网格适配器
     */
    private void initYfsyzmAdapter() {
        // Two columns: 5 items take 3 rows, the last holding one item.
        GridLayoutManager glm = new GridLayoutManager(activity, 2);
        glm.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_mall_yfsyzm.setLayoutManager(glm);
        yfsyzmAdapter = new MallYfsyzmAdapter();
        yfsyzmAdapter.setActivity(activity);
        mrv_mall_yfsyzm.setAdapter(yfsyzmAdapter);
        yfsyzmAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

    }

    /**
     * 初始化，两列网格适配器
     */
    private void initCnxhAdapter() {
        // Same two-column vertical grid as initYfsyzmAdapter, bound to the cnxh list and
        // MallCnxhAdapter.
        GridLayoutManager glm = new GridLayoutManager(activity, 2);
        glm.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_mall_cnxh.setLayoutManager(glm);
        cnxhAdapter = new MallCnxhAdapter();
        cnxhAdapter.setActivity(activity);
        mrv_mall_cnxh.setAdapter(cnxhAdapter);
        cnxhAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

    }

    /**
     * 广告
     */
    private void setupBannerData(List<AdvertisBean> list) {
        mBanner.setPageTransformer(Transformer.Default); //设置页面切换效果
        // An empty list also gives false, so autoplay is off for zero or one entry.
        mBanner.setAutoPlayAble(list.size() > 1);//设置是否自动播放（当只有一个广告的时候设置为不自动轮播）
        mBanner.setBannerData(list);//设置页面、信息源
        //点击
        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });
        // The loader runs for each page with that page's model and view; the view is cast to
        // ImageView, so the banner's page views must be ImageViews.
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                AdvertisBean adBean = (AdvertisBean) model;
                // DataFlageUtil is called with the same arguments on every call, so all pages
                // request the same image whatever their model.
                String ip = DataFlageUtil.getImgUrl(activity, "");
                String url = ip;
                ImageLoaderUtil.getInstance().LoadImage(url, (ImageView) view, R.mipmap.empty_photo);
            }
        });
    }

    /**
     * Layout inflated for this page; it must contain every id that the binding class looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_cwyp;
    }

}
