package com.lannevan.accw.ui.mall;

import android.widget.GridView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mall.XpzqMainAdapter;
import com.lannevan.accw.base.SuperActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新品整券（商城"更多"）：XpzqMainAdapter 的两列网格
 */
public class XpzqMainUI extends SuperActivity {
    @BindView(R.id.gv_xpzq)
    GridView gv_xpzq;
    private List<Object> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xpzq_main;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("新品整券");
        // The mall has no goods source yet: like SortUI, the grid gets eight blank items, which
        // XpzqMainAdapter draws with its fixed content.
        for (int i = 0; i < 8; i++) {
            datas.add(new Object());
        }
        gv_xpzq.setAdapter(new XpzqMainAdapter(activity, datas));
    }
}
