package com.lannevan.accw.bean.circle;

import com.lannevan.accw.bean.mall.SortTypeBean;

/**
 * A circle category. Its id and name come from SortTypeBean, so SortOneAdapter can list it.
 */
public class CategoryListBean extends SortTypeBean {
}
