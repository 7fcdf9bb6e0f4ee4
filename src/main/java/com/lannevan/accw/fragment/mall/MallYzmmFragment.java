/*
 * Sets up a second mall page with a smaller set of sections. After MallYzmmFragment_ViewBinding
 * fills the @BindView fields from R.layout.fragment_mall_yzmm, codeLogic gives each of four
 * vertical grids its own layout manager and adapter, then fills the top banner. The grids use
 * three or two columns. The banner gets three default AdvertisBean objects whose images are loaded
 * through ImageLoaderUtil. Unlike MallMwcFragment, this page has no horizontal lists and no
 * click-bound button.
 */
package com.lannevan.accw.fragment.mall;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mall.MallCnxhAdapter;
import com.lannevan.accw.adapter.mall.MallJbzhsAdapter;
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

public class MallYzmmFragment extends SuperFragment{
    private MallXpzqAdapter xpzqAdapter;
    private MallJbzhsAdapter jbzhsAdapter;
    private MallYfsyzmAdapter yfsyzmAdapter;
    private MallCnxhAdapter cnxhAdapter;
    /**
     * Returns a new fragment on each call; no arguments are attached.
     */
    public static MallYzmmFragment getInstance() {
        return new MallYzmmFragment();
    }
    /**
     * Package-private so MallYzmmFragment_ViewBinding can assign them; each id has to be present
     * in the layout, or binding throws before codeLogic can use them.
     */
    @BindView(R.id.mBanner)
    XBanner mBanner;
    @BindView(R.id.mrv_mall_xpzq)
    RecyclerViewUtil mrv_mall_xpzq;
    @BindView(R.id.mrv_mall_jbzhs)
    RecyclerViewUtil mrv_mall_jbzhs;
    @BindView(R.id.mrv_mall_yfsyzm)
    RecyclerViewUtil mrv_mall_yfsyzm;
    @BindView(R.id.mrv_mall_cnxh)
    RecyclerViewUtil mrv_mall_cnxh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_yzmm;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        // The four init methods touch only their own list and adapter, so they can run in any
        // order; the banner is set up after them.
        super.codeLogic();
        initXpzqAdapter();
        initCnxhAdapter();
        initJbzhsAdapter();
        initYfsyzmAdapter();
        // Three items, so the size check in setupBannerData enables auto-play.
        List<AdvertisBean> datas=new ArrayList<>();
        for(int i = 0; i < 3; i++){
            AdvertisBean advertisBean=new AdvertisBean();
            datas.add(advertisBean);
        }
        setupBannerData(datas);
    }

    /**
     * Three-column vertical grid: six items fill two full rows, and a seventh starts a third row.
     * The item-click listener has an empty body, so taps do nothing.
     */
    private void initXpzqAdapter() {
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
    private void initJbzhsAdapter() {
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
    /**
     * Two-column grid; the adapter receives the activity before it is attached, so it already has
     * it by the time rows are bound.
     */
    private void initYfsyzmAdapter() {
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
     * Sets the default transition, turns auto-play on only for more than one item, hands over the
     * list, adds an empty click listener and registers the per-page image loader.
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
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner shippingBanner, Object model, View view, int position) {
                AdvertisBean advertisBean=(AdvertisBean) model;
                // The URL is built from the activity and a fixed argument rather than from the
                // page's bean, so each page makes the same call; the page view must be an
                // ImageView for the cast on the next call to succeed.
                String url= DataFlageUtil.getImgUrl(activity,"");
                //得到显示的imageview对象
                ImageLoaderUtil.getInstance().LoadImage(url, (ImageView) view, R.mipmap.empty_photo);
            }
        });
    }
}
