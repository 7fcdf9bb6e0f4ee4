/*
 * Sets up a mall page inside a SuperFragment. getLayoutId names the layout, and
 * MallMwcFragment_ViewBinding fills the @BindView fields from it. codeLogic then gives each of the
 * eight lists a layout manager and an adapter, and fills the top banner. Three horizontal lists
 * each get their own MallBdAdapter, while five vertical grids use 2, 3 or 4 columns. The banner
 * gets three default AdvertisBean objects and loads each page's image through ImageLoaderUtil, and
 * the btn_rmdp_more button opens RmdpMainUI. codeLogic reads the bound fields, so it depends on
 * binding having run first.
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
import com.lannevan.accw.adapter.mall.MallRmdpAdapter;
import com.lannevan.accw.adapter.mall.MallXpzqAdapter;
import com.lannevan.accw.adapter.mall.MallYfsyzmAdapter;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.main.AdvertisBean;
import com.lannevan.accw.ui.mall.RmdpMainUI;
import com.lannevan.accw.utils.DataFlageUtil;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.accw.utils.RecyclerViewUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MallMwcFragment extends SuperFragment{
    /**
     * Three instances of the same adapter type, one per horizontal list, so no list shares its
     * adapter with another.
     */
    private MallBdAdapter jybAdapter,zybAdapter,hwbAdapter;
    private MallXpzqAdapter xpzqAdapter;
    private MallRmdpAdapter rmdpAdapter;
    private MallJbzhsAdapter jbzhsAdapter;
    private MallYfsyzmAdapter yfsyzmAdapter;
    private MallCnxhAdapter cnxhAdapter;
    /**
     * Returns a new fragment on every call; nothing is passed in, so all content is set up later
     * in codeLogic.
     */
    public static MallMwcFragment getInstance() {
        return new MallMwcFragment();
    }
    /**
     * These fields are package-private because MallMwcFragment_ViewBinding, in the same package,
     * assigns them directly; each id must exist in R.layout.fragment_mall_mwc or binding throws.
     */
    @BindView(R.id.mBanner)
    XBanner mBanner;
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_mwc;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        // Runs the base setup first, then the six init methods. Each of these touches only its own
        // list and adapter, so their order among themselves does not matter; the banner is filled
        // last.
        super.codeLogic();
        initXpzqAdapter();
        initRmdpAdapter();
        initCnxhAdapter();
        initJbzhsAdapter();
        initMallBdAdapter();
        initYfsyzmAdapter();
        // Builds three default AdvertisBean items; with a size of 3, setupBannerData turns
        // auto-play on.
        List<AdvertisBean> datas=new ArrayList<>();
        for(int i = 0; i < 3; i++){
            AdvertisBean advertisBean=new AdvertisBean();
            datas.add(advertisBean);
        }
        setupBannerData(datas);
    }

    /**
     * Receives clicks wired by MallMwcFragment_ViewBinding; the switch on the view id handles only
     * btn_rmdp_more, so any other id would do nothing.
     */
    @OnClick({R.id.btn_rmdp_more})
    public void onclick(View view) {
        switch (view.getId()){
            case R.id.btn_rmdp_more:
                startActivity(RmdpMainUI.class,null);
                break;
        }
    }

    /**
     * Sets up the three horizontal lists with the same steps: a new horizontal
     * LinearLayoutManager, a new MallBdAdapter given the host activity, and an item-click listener
     * with an empty body, so taps on these items cause no action.
     */
    private void initMallBdAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrv_mall_jyb.setLayoutManager(linearLayoutManager);
        // setActivity is called before the adapter is attached, so the activity is already set
        // when the list first asks the adapter to bind rows.
        jybAdapter =new MallBdAdapter();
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
        zybAdapter =new MallBdAdapter();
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
        hwbAdapter =new MallBdAdapter();
        hwbAdapter.setActivity(activity);
        mrv_mall_hwb.setAdapter(hwbAdapter);
        hwbAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    private void initXpzqAdapter() {
        // Three columns filled row by row downward: seven items would take three rows of 3, 3 and
        // 1.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(activity,3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_mall_xpzq.setLayoutManager(gridLayoutManager);
        xpzqAdapter =new MallXpzqAdapter();
        xpzqAdapter.setActivity(activity);
        mrv_mall_xpzq.setAdapter(xpzqAdapter);
        xpzqAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    private void initRmdpAdapter() {
        // Four columns, so ten items would need three rows of 4, 4 and 2.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(activity,4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_mall_rmdp.setLayoutManager(gridLayoutManager);
        rmdpAdapter =new MallRmdpAdapter();
        rmdpAdapter.setActivity(activity);
        mrv_mall_rmdp.setAdapter(rmdpAdapter);
        rmdpAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }
    private void initJbzhsAdapter() {
        // Same three-column vertical grid as the xpzq list.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(activity,3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_mall_jbzhs.setLayoutManager(gridLayoutManager);
        jbzhsAdapter =new MallJbzhsAdapter();
        jbzhsAdapter.setActivity(activity);
        mrv_mall_jbzhs.setAdapter(jbzhsAdapter);
        jbzhsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }
    private void initYfsyzmAdapter() {
        // Two columns; five items would take three rows, the last holding one item.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(activity,2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_mall_yfsyzm.setLayoutManager(gridLayoutManager);
        yfsyzmAdapter =new MallYfsyzmAdapter();
        yfsyzmAdapter.setActivity(activity);
        mrv_mall_yfsyzm.setAdapter(yfsyzmAdapter);
        yfsyzmAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }
    private void initCnxhAdapter() {
        GridLayoutManager gridLayoutManager=new GridLayoutManager(activity,2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mrv_mall_cnxh.setLayoutManager(gridLayoutManager);
        cnxhAdapter =new MallCnxhAdapter();
        cnxhAdapter.setActivity(activity);
        mrv_mall_cnxh.setAdapter(cnxhAdapter);
        cnxhAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }


    /**
     * Configures the banner in this order: default page transition, auto-play only when there is
     * more than one item, the data list, an item-click listener with an empty body, and the
     * per-page image loader. The three items built in codeLogic turn auto-play on, while a single
     * item would stay still.
     */
    private void setupBannerData(List<AdvertisBean> androidList) {
        mBanner.setPageTransformer(Transformer.Default);
        mBanner.setAutoPlayAble(androidList.size() > 1);
        //添加数据
        mBanner.setBannerData(androidList);
        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
        // XBanner calls loadBanner for each page with that page's model and view; the view is cast
        // to ImageView, so a page view of any other class would throw ClassCastException.
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner shippingBanner, Object model, View view, int position) {
                AdvertisBean advertisBean=(AdvertisBean) model;
                // The URL is built from the activity and a fixed argument rather than from the
                // AdvertisBean, so every page passes the same arguments to the loader whichever
                // page is drawn.
                String url= DataFlageUtil.getImgUrl(activity,"");
                //得到显示的imageview对象
                ImageLoaderUtil.getInstance().LoadImage(url, (ImageView) view, R.mipmap.empty_photo);
            }
        });
    }
}
