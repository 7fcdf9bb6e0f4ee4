/*
 * Builds a mall page from one image banner and eight RecyclerView sections. It is set up like
 * MallJjshFragment, except that the rmpp section uses MallRmppAdapter and two buttons open other
 * screens. The bound views must be set before codeLogic runs, since each setup step uses them
 * directly. codeLogic sets up the lists first and the banner last, with three blank AdvertisBean
 * entries, and the onclick handler is called only by ButterKnife when a bound button is tapped.
 */
package com.lannevan.accw.fragment.mall;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mall.MallBdAdapter;
import com.lannevan.accw.adapter.mall.MallCnxhAdapter;
import com.lannevan.accw.adapter.mall.MallJbzhsAdapter;
import com.lannevan.accw.adapter.mall.MallRmppAdapter;
import com.lannevan.accw.adapter.mall.MallXpzqAdapter;
import com.lannevan.accw.adapter.mall.MallYfsyzmAdapter;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.main.AdvertisBean;
import com.lannevan.accw.ui.mall.RmppMainUI;
import com.lannevan.accw.ui.mall.XpzqMainUI;
import com.lannevan.accw.utils.DataFlageUtil;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.accw.utils.RecyclerViewUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MallJxFragment extends SuperFragment {

    /**
     * Package-private so the generated binder can assign this and the fields below directly.
     */
    @BindView(R.id.mBanner)                 XBanner mBanner;            //banner

    @BindView(R.id.mrv_mall_jyb)            RecyclerViewUtil mrv_mall_jyb;
    @BindView(R.id.mrv_mall_zyb)            RecyclerViewUtil mrv_mall_zyb;      //招运宝
    @BindView(R.id.mrv_mall_hwb)            RecyclerViewUtil mrv_mall_hwb;      //好旺宝
    @BindView(R.id.mrv_mall_xpzq)           RecyclerViewUtil mrv_mall_xpzq;     //新品整券
    /**
     * Four-column grid fed by rmppAdapter, in the spot another page gives to a rmdp list.
     */
    @BindView(R.id.mrv_mall_rmpp)           RecyclerViewUtil mrv_mall_rmpp;     //热门品牌
    @BindView(R.id.mrv_mall_jbzhs)          RecyclerViewUtil mrv_mall_jbzhs;
    @BindView(R.id.mrv_mall_yfsyzm)         RecyclerViewUtil mrv_mall_yfsyzm;
    @BindView(R.id.mrv_mall_cnxh)           RecyclerViewUtil mrv_mall_cnxh;     //猜你喜欢

    /**
     * Returns a new fragment on every call, with no arguments set.
     */
    public static MallJxFragment getInstance() {
        return new MallJxFragment();
    }

    private MallXpzqAdapter xpzqAdapter;
    private MallRmppAdapter rmppAdapter;
    private MallCnxhAdapter cnxhAdapter;
    private MallJbzhsAdapter jbzhsAdapter;
    /**
     * Three MallBdAdapter instances, one for each sideways list, so no two lists share an adapter
     * object.
     */
    private MallBdAdapter jybAdapter;
    private MallBdAdapter zybAdapter;           //招运宝Adapter
    private MallBdAdapter hwbAdapter;           //好旺宝Adapter
    private MallYfsyzmAdapter yfsyzmAdapter;

    @Override
    protected int getLayoutId() {
        // fragment_mall_jx must contain every bound id, including both button ids from the click
        // binding.
        return R.layout.fragment_mall_jx;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        // Base logic runs first; the lists are set up next, and the banner comes last.
        super.codeLogic();

        initXpzqAdapter();              //新品整券Adapter
        initRmppAdapter();              //热门品牌
        initCnxhAdapter();              //猜你喜欢
        initJbzhsAdapter();
        initMallBdAdapter();            //三个横向列表Adapter
        initYfsyzmAdapter();

        //模拟banner数据
        List<AdvertisBean> bannerList = new ArrayList<>();
        // Three entries make size 3, which is greater than 1, so the banner auto-plays.
        for (int i = 0; i < 3; i++) {
            bannerList.add(new AdvertisBean());
        }

        setupBannerData(bannerList);

    }

    /**
     * ButterKnife sends taps on these two ids here, so the method must not be private and both
     * buttons must exist in the layout.
     */
    @OnClick({R.id.btn_xpzq_more,R.id.btn_rmpp_more})
    public void onclick(View view){
        // Dispatches on the tapped view's id; any other id would skip both cases and do nothing.
        switch (view.getId()){
            // btn_xpzq_more opens XpzqMainUI and btn_rmpp_more opens RmppMainUI, both through
            // SuperFragment's startActivity with null as the second argument.
            case R.id.btn_xpzq_more:
                startActivity(XpzqMainUI.class,null);
                break;
            case R.id.btn_rmpp_more:
                startActivity(RmppMainUI.class,null);
                break;
        }
    }


    //初始三个横向列表Adapter
    private void initMallBdAdapter() {
        // Separate LinearLayoutManager per list, since RecyclerView will not accept a layout
        // manager already attached elsewhere.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrv_mall_jyb.setLayoutManager(linearLayoutManager);
        jybAdapter = new MallBdAdapter();
        jybAdapter.setActivity(activity);
        mrv_mall_jyb.setAdapter(jybAdapter);

        jybAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        //招运宝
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

        //好旺宝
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

    //初始新品整券Adapter
    private void initXpzqAdapter() {
        // Three spans per row, vertical: eight items form rows of 3, 3 and 2.
        GridLayoutManager grid = new GridLayoutManager(activity, 3);
        grid.setOrientation(GridLayoutManager.VERTICAL);
        mrv_mall_xpzq.setLayoutManager(grid);
        xpzqAdapter = new MallXpzqAdapter();
        xpzqAdapter.setActivity(activity);
        mrv_mall_xpzq.setAdapter(xpzqAdapter);

        xpzqAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    //初始热门品牌Adapter
    private void initRmppAdapter() {
        // Four spans per row, so nine items fill rows of 4, 4 and 1.
        GridLayoutManager grid = new GridLayoutManager(activity, 4);
        grid.setOrientation(GridLayoutManager.VERTICAL);
        mrv_mall_rmpp.setLayoutManager(grid);
        rmppAdapter = new MallRmppAdapter();
        rmppAdapter.setActivity(activity);
        mrv_mall_rmpp.setAdapter(rmppAdapter);

        rmppAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    //初始jbzhs列表Adapter，三列
    private void initJbzhsAdapter() {
        // Three-span grid; three items fill exactly one row.
        GridLayoutManager grid = new GridLayoutManager(activity, 3);
        grid.setOrientation(GridLayoutManager.VERTICAL);
        mrv_mall_jbzhs.setLayoutManager(grid);
        jbzhsAdapter = new MallJbzhsAdapter();
        jbzhsAdapter.setActivity(activity);
        mrv_mall_jbzhs.setAdapter(jbzhsAdapter);

        jbzhsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    //初始yfsyzm列表Adapter，两列
    private void initYfsyzmAdapter() {
        // Two spans per row, so four items make two full rows.
        GridLayoutManager grid = new GridLayoutManager(activity, 2);
        grid.setOrientation(GridLayoutManager.VERTICAL);
        mrv_mall_yfsyzm.setLayoutManager(grid);
        yfsyzmAdapter = new MallYfsyzmAdapter();
        yfsyzmAdapter.setActivity(activity);
        mrv_mall_yfsyzm.setAdapter(yfsyzmAdapter);

        yfsyzmAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    //猜你喜欢Adapter
    private void initCnxhAdapter() {
        // Two-column grid; seven items leave a single item on the fourth row.
        GridLayoutManager grid = new GridLayoutManager(activity, 2);
        grid.setOrientation(GridLayoutManager.VERTICAL);
        mrv_mall_cnxh.setLayoutManager(grid);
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
     * Steps go in this order: transition, auto-play, data, click listener, then the per-page image
     * callback.
     */
    private void setupBannerData(List<AdvertisBean> bannerList) {
        //设置banner动画效果
        mBanner.setPageTransformer(Transformer.Default);
        //设置XBanner是否允许自动轮播，默认为true
        mBanner.setAutoPlayAble(bannerList.size() > 1);
        //设置banner数据
        mBanner.setBannerData(bannerList);
        //设置banner点击事件，如果页面里面有RecyclerView + Banner 使用这种监听防止与RV的滑动事件冲突
        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });
        //加载广告图片
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The cast is valid only because every banner entry is an AdvertisBean; another
                // model type would throw ClassCastException.
                AdvertisBean item = (AdvertisBean) model;
                String url = DataFlageUtil.getImgUrl(activity, "");
                // The page view must be an ImageView for this cast; R.mipmap.empty_photo is handed
                // to the loader with the URL.
                ImageLoaderUtil.getInstance().LoadImage(url, (ImageView) view, R.mipmap.empty_photo);
            }
        });
    }
}
