/*
 * Runs the search screen: it loads a good-article ranking, a list of hot search keys and the
 * locally stored search history, and shows each in its own RecyclerView. A search can be typed and
 * confirmed on the keyboard, or picked from the hot keys or the history, and all of these go
 * through addKeyFlage. addKeyFlage rewrites the stored history as a JSON array, newest first with
 * at most 15 entries, then opens SearchGroundUI with the key as "keyword". The history list is
 * rebuilt from storage in initData and in onResume. A soft-keyboard listener shows the hot-search
 * panel while the keyboard is up.
 */
package com.lannevan.accw.ui.cat;

import android.os.Bundle;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.cat.GoodArticleRankingBean;
import com.lannevan.accw.bean.cat.HotKeysBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.ui.mine.OtherInfoUI;
import com.lannevan.accw.utils.DataUtil;
import com.lannevan.accw.utils.SoftKeyBoardListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CatSearchUI extends SuperActivity {
    /**
     * Adapter for the history chips; a new instance replaces it each time getHistoryKeysData runs.
     */
    private CommonAdapter<String> mHisAdapter;
    /**
     * Adapter for the hot-key chips; stays null until the hot-key request succeeds and
     * setHotAdapter creates it.
     */
    private CommonAdapter<HotKeysBean.ListBean> mHotAdapter;
    @BindView(R.id.recycler_his)
    RecyclerView recycler_his;
    @BindView(R.id.recycler_hot)
    RecyclerView recycler_hot;
    @BindView(R.id.excellent)
    RecyclerView excellent;
    @BindView(R.id.hot_search)
    RecyclerView hot_search;
    @BindView(R.id.hot_search_rl)
    RelativeLayout hot_search_rl;
    @BindView(R.id.edt_search)
    EditText edt_search;
    /**
     * Created before the ranking request is sent, so the success callback always has an adapter to
     * fill.
     */
    private BaseRecyclerAdapter<GoodArticleRankingBean> mObjectBaseRecyclerAdapter;

    /**
     * Preferences key under which DataUtil reads and writes the history as a JSON array of
     * strings.
     */
    private String historyKeyStr = "";//保存历史记录的key
    /**
     * List backing the history adapter; it is replaced only when the stored history is non-empty,
     * so after storage is emptied it still holds the old keys until onClick clears it.
     */
    List<String> historyKeys = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        // Send, Done, or an Enter key-down each record the typed text as a search; returning false
        // leaves the event unconsumed, so the IME's default handling still runs.
        edt_search.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEND||actionId == EditorInfo.IME_ACTION_DONE||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())){
                addKeyFlage(edt_search.getText().toString());
            }
            return false;
        });
        getGoodArticleRanking();
        setListenerFotEditText();
        getHotKeys();
        //显示历史记录
        getHistoryKeysData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cat_search;
    }

    /**
     * Builds the ranking adapter and attaches it to the list, then requests the ranking; on
     * success the whole result is handed to the adapter with setList.
     */
    private void getGoodArticleRanking() {
        mObjectBaseRecyclerAdapter = new BaseRecyclerAdapter<GoodArticleRankingBean>(this, R.layout.item_excellent) {
            @Override
            public void convert(BaseViewHolder holder, GoodArticleRankingBean bean) {
                // Only the first five rows get rank badge images one to five, in order; every
                // later row is set to resource 0, so each bind overwrites the badge slot whatever
                // position the holder showed before.
                if (holder.getAdapterPosition() == 0) {
                    holder.setImageResource(R.id.excellent_img, R.mipmap.excellent_one);
                } else if (holder.getAdapterPosition() == 1) {
                    holder.setImageResource(R.id.excellent_img, R.mipmap.excellent_two);
                } else if (holder.getAdapterPosition() == 2) {
                    holder.setImageResource(R.id.excellent_img, R.mipmap.excellent_tree);
                } else if (holder.getAdapterPosition() == 3) {
                    holder.setImageResource(R.id.excellent_img, R.mipmap.excellent_four);
                } else if (holder.getAdapterPosition() == 4) {
                    holder.setImageResource(R.id.excellent_img, R.mipmap.excellent_five);
                } else {
                    holder.setImageResource(R.id.excellent_img, 0);
                }
                holder.setImageResource(R.id.img, bean.getImgurl());
                holder.setText(R.id.name, bean.getNickname());
                holder.setText(R.id.hotgas, bean.getHotgas() + "热气值");
                if (bean.isfollow()) {
                    holder.setText(R.id.isfollow, "已关注");
                } else {
                    holder.setText(R.id.isfollow, "关注");
                }
                // Tapping the avatar opens OtherInfoUI with the user's id passed as the string
                // extra "userId".
                holder.setOnClickListener(R.id.img, view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", bean.getId() + "");
                    Intent intent = new Intent(CatSearchUI.this, OtherInfoUI.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
                // The button acts on the bean's current state: both branches post the same
                // relateid and type "1" and differ only in using the follow or the unfollow
                // request, and the row changes locally only after the server call succeeds.
                holder.setOnClickListener(R.id.isfollow, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!bean.isfollow()) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("relateid", String.valueOf(bean.getId()));
                            map.put("type", "1");
                            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(CatSearchUI.this, new HttpBackLive<String>() {

                                @Override
                                public void onSuccess(String data) {
                                    super.onSuccess(data);
                                    bean.setIsfollow(true);
                                    // Re-running convert for this row switches the button text to
                                    // match the new follow state.
                                    notifyItemChanged(holder.getAdapterPosition());
                                }

                                @Override
                                protected Class<String> getHttpClass() {
                                    return String.class;
                                }
                            }, R.string.follow, map);
                        } else {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("relateid", String.valueOf(bean.getId()));
                            map.put("type", "1");
                            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(CatSearchUI.this, new HttpBackLive<String>() {

                                @Override
                                public void onSuccess(String data) {
                                    super.onSuccess(data);

                                    bean.setIsfollow(false);
                                    notifyItemChanged(holder.getAdapterPosition());
                                }

                                @Override
                                protected Class<String> getHttpClass() {
                                    return String.class;
                                }
                            }, R.string.unfollow, map);
                        }
                    }
                });

            }
        };
        excellent.setLayoutManager(new LinearLayoutManager(this));
        excellent.setAdapter(mObjectBaseRecyclerAdapter);
        // The ranking request takes no parameters, so the map stays empty.
        HashMap<String, String> map = new HashMap<>();
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<GoodArticleRankingBean>() {

            @Override
            public void onSuccess(ArrayList<GoodArticleRankingBean> data) {
                super.onSuccess(data);
                mObjectBaseRecyclerAdapter.setList(data);
            }

            @Override
            protected Class<GoodArticleRankingBean> getHttpClass() {
                return GoodArticleRankingBean.class;
            }
        }, R.string.goodArticleRanking, map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here lets keys saved by searches made before leaving this screen appear when
        // the user comes back.
        getHistoryKeysData();
    }

    @OnClick({R.id.tv_cancel, R.id.btn_clear,R.id.hot_search_rl,R.id.talent})
    public void onClick(View view) {
        // Cancel finishes the screen, tapping the hot-search panel hides it and calls the keyboard
        // helper, clear wipes the history, and talent opens TalentListUi.
        switch (view.getId()) {
            case R.id.tv_cancel://取消
                finishActivity();
                break;
            case R.id.hot_search_rl:
                hot_search_rl.setVisibility(View.GONE);
                SoftKeyBoardListener.hideShowKeyboard(this);
                break;
            case R.id.btn_clear://删除历史记录
                // Storing an empty string makes getHistoryKeysData skip parsing, so it rebuilds
                // the adapter around the old historyKeys list; clearing that same list afterwards
                // and notifying the adapter is what empties the visible history.
                DataUtil.setStringData(activity, historyKeyStr, "");
                getHistoryKeysData();
                if (historyKeys != null) {
                    historyKeys.clear();
                }
                if (mHisAdapter != null) {
                    mHisAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.talent://达人榜
                startActivity(TalentListUi.class, null);
                break;
        }
    }

    /**
     * Requests the first page of hot keys; on success setHotAdapter builds both hot-key lists from
     * the response.
     */
    public void getHotKeys() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<HotKeysBean>() {

            @Override
            public void onSuccess(HotKeysBean data) {
                super.onSuccess(data);
                setHotAdapter(data);
            }

            @Override
            protected Class<HotKeysBean> getHttpClass() {
                return HotKeysBean.class;
            }
        }, R.string.hotKeys, map);
    }

    public void setHotAdapter(HotKeysBean data) {
        // One list from the response backs two views: wrapping chips in recycler_hot and a
        // vertical list in hot_search.
        mHotAdapter = new CommonAdapter<HotKeysBean.ListBean>(this, R.layout.item_search_history, data.getList()) {
            @Override
            protected void convert(ViewHolder holder, HotKeysBean.ListBean listBean, int position) {
                holder.setText(R.id.tv_history, listBean.getName());
            }
        };
        mHotAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Takes the key from the adapter's own data at the clicked position.
                addKeyFlage(mHotAdapter.getDatas().get(position).getName());
                //执行查询操作
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Flexbox lays the chips out in rows that wrap onto a new line when full.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(CatSearchUI.this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        //各种参数
        manager.setAlignItems(AlignItems.STRETCH);
        recycler_hot.setLayoutManager(manager);
        recycler_hot.setAdapter(mHotAdapter);

        BaseRecyclerAdapter<HotKeysBean.ListBean> hotSearchAdapter = new BaseRecyclerAdapter<HotKeysBean.ListBean>(this, R.layout.item_hot,data.getList()) {
            @Override
            public void convert(BaseViewHolder holder, HotKeysBean.ListBean bean) {

                holder.setText(R.id.name,bean.getName());
                // The row's click searches with the text currently shown in its name view.
                holder.itemView.setOnClickListener(view -> {
                    addKeyFlage(holder.getText(R.id.name));
                });

            }
        };
        hot_search.setLayoutManager(new LinearLayoutManager(this));
        hot_search.setAdapter(hotSearchAdapter);
    }
    /**
     * Ties the hot-search panel to the soft keyboard: visible while the keyboard is up, gone when
     * it hides.
     */
    private void setListenerFotEditText() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                hot_search_rl.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                hot_search_rl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Records key in the stored history, newest first, then opens SearchGroundUI with it. For
     * stored ["b","a"] and new key "c", the list is reversed to ["a","b"], "c" is appended to give
     * ["a","b","c"], and because "c" is not first the final reverse gives ["c","b","a"]. An
     * existing key such as "a" is removed and reinserted at index 0, giving ["a","b"], and the
     * final reverse is skipped because the key is already first. An empty key leaves the history
     * unchanged but still opens the search.
     */
    final void addKeyFlage(String key) {
        String temp = DataUtil.getStringData(activity, historyKeyStr, "");
        List<String> flages = new ArrayList<>();
        // An empty stored string means there is no history yet, so flages stays a new empty list.
        if (!"".equals(temp)) {
            flages = JSON.parseArray(temp, String.class);
        }
        if (flages.size() == 0) {
            if (!TextUtils.isEmpty(key)) {
                flages.add(key);
            }
        } else {
            boolean flage = true;
            // Duplicate check: a key already stored is moved to the front instead of being added again.
            for (int i = 0; i < flages.size(); i++) {
                if (key.equals(flages.get(i))) {
                    flage = false;
                }
            }
            if (!flage) {
                flages.remove(key);
                flages.add(0, key);
            }
            if (flage && !TextUtils.isEmpty(key)) {
                Collections.reverse(flages);
                flages.add(key);
            }
            // With 15 keys stored newest first, the reverse above puts the oldest at index 0, so
            // appending a sixteenth and removing index 0 drops the oldest; the final reverse then
            // restores newest first with 15 entries.
            if (flages.size() > 15) {//只保存15条
                flages.remove(0);
            }
        }
        // The first-position test tells the two paths apart: a moved duplicate is already at index
        // 0, while a newly appended key sits at the end.
        if (!flages.isEmpty() && !TextUtils.isEmpty(key) && !key.equals(flages.get(0))) {//判断是否需要逆序(由于首位存在更新，如果首位为受影响，就需要逆序)
            Collections.reverse(flages);//逆序，由于这里都是对集合的操作，因此不用重新赋值
        }
        String data = JSON.toJSONString(flages);
        DataUtil.setStringData(activity, historyKeyStr, data);

        Bundle bundle = new Bundle();
        bundle.putString("keyword", key);
        startActivity(SearchGroundUI.class, bundle);
    }

    //显示历史搜索记录
    private void getHistoryKeysData() {
        // Parses the stored JSON array into historyKeys, then builds a fresh history adapter and
        // flexbox layout over it; clicking a chip searches again with that key.
        String temp = DataUtil.getStringData(activity, historyKeyStr, "");
        if (!"".equals(temp)) {
            historyKeys = JSON.parseArray(temp, String.class);
        }
        mHisAdapter = new CommonAdapter<String>(this, R.layout.item_search_history, historyKeys) {
            @Override
            protected void convert(ViewHolder holder, String historyKey, int position) {
                holder.setText(R.id.tv_history, historyKey);
            }
        };
        mHisAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Looks the key up in historyKeys, the list this adapter was built on.
                addKeyFlage(historyKeys.get(position));
                //执行查询操作
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        FlexboxLayoutManager manager = new FlexboxLayoutManager(CatSearchUI.this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        //各种参数
        manager.setAlignItems(AlignItems.STRETCH);
        recycler_his.setLayoutManager(manager);
        recycler_his.setAdapter(mHisAdapter);
    }
}
