/*
 * Lists the questions of a survey being built. Each row shows a question title marked single or
 * multiple choice, with a nested list of its options lettered by position, and buttons to move the
 * question up or down, remove it, duplicate it or open it for editing. The survey's title,
 * introduction, start and end times and circle id are kept only to be passed to the edit screen,
 * which is started for a result with request code 99. updateItem replaces a question by index and
 * redraws the whole list; addMes appends one and animates only that insertion.
 */
package com.lannevan.accw.adapter.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.circle.ActivityResearchBean;
import com.lannevan.accw.ui.circle.EditQAUI;
import com.lannevan.accw.utils.DataUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

import java.io.Serializable;
import java.util.Collections;

public class CreateInvestigationAdapter extends BaseRecyclerAdapter<ActivityResearchBean.ActivityResearchDtosBean> {
    private String mTitle;
    private String startTime;
    private String endtime;
    private String mCircleid;

    /**
     * The introduction is later sent to the edit screen under the key titlecontent, not under a
     * key of its own name.
     */
    public CreateInvestigationAdapter(String mTitle, String startTime, String endtime, String mIntroduction,String mCircleid) {
        this.mIntroduction = mIntroduction;
        this.mTitle = mTitle;
        this.startTime = startTime;
        this.endtime = endtime;
        this.mCircleid = mCircleid;
    }

    private String mIntroduction;


    @Override
    protected BaseViewHolder<ActivityResearchBean.ActivityResearchDtosBean> loadView(Context context, int viewType) {
        // Inflates into the base adapter's parent without attaching, so the row keeps its layout
        // parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_create_investigation, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // After the base binding, the holder is also handed the item at this position directly,
        // through the two-argument prepareData.
        super.onBindViewHolder(holder,position);
        ((ViewHolder)holder).prepareData(getList().get(position),position);
    }

    public void updateItem(int mPos, ActivityResearchBean.ActivityResearchDtosBean activityResearchDtosBean) {
        getList().set(mPos,activityResearchDtosBean);
        // Redraws every row instead of one; set throws IndexOutOfBoundsException when mPos is
        // outside the list.
        notifyDataSetChanged();
    }

    public void addMes(ActivityResearchBean.ActivityResearchDtosBean activityResearchDtosBean) {
        getList().add(activityResearchDtosBean);
        // Only the new last index is reported; for example, a list of 3 grows to 4 and index 3 is
        // announced as inserted.
        notifyItemInserted(getList().size() - 1);
    }


    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView never reuses one question's row
        // for another; with 5 questions there are 5 types.
        return position;
    }

    public class ViewHolder extends BaseViewHolder<ActivityResearchBean.ActivityResearchDtosBean> {


        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.activityResearchAbcdDtos)
        RecyclerView activityResearchAbcdDtos;

        /**
         * Each holder owns one options adapter built with the holder's activity. The option shown
         * in nested row n is prefixed with DataUtil.numberToLetter(n), counting from 1 for the
         * first option.
         */
        com.lannevan.accw.base.BaseRecyclerAdapter<ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean> itemAdapter = new com.lannevan.accw.base.BaseRecyclerAdapter<ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean>(getActivity(), R.layout.item_abcdtos) {
            @Override
            public void convert(com.lannevan.accw.base.BaseViewHolder holder, ActivityResearchBean.ActivityResearchDtosBean.ActivityResearchAbcdDtosBean activityResearchDtosBean) {
                holder.setText(R.id.optioncontent, DataUtil.numberToLetter(holder.getAdapterPosition() + 1) + activityResearchDtosBean.getOptioncontent());
            }
        };

        public ViewHolder(View itemView) {
            super(itemView);
            // This relies on the base constructor having already run reflectionView, because only
            // the Butter Knife binding there sets activityResearchAbcdDtos; otherwise the field is
            // still null at this point.
            activityResearchAbcdDtos.setLayoutManager(new LinearLayoutManager(getActivity()));
            activityResearchAbcdDtos.setAdapter(itemAdapter);
        }

        @Override
        protected void initHead(BaseHeadBean headData) {

        }

        @Override
        protected void initFoot(BaseFootBean footData) {

        }

        @Override
        protected void prepareData() {
            // Only the exact string "true" counts as multiple choice; any other value, including
            // other casing, is shown as single choice, and a null value throws.
            String s = getList().get(position).getMultiplechoice().equals("true")?"多选":"单选";
            title.setText(getList().get(position).getTitlecontent()+"("+s+")");
            // Replaces the nested adapter's options with this question's options.
            itemAdapter.setList(getList().get(position).getActivityResearchAbcdDtos());
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @OnClick({R.id.move_up, R.id.move_down, R.id.item_remove, R.id.item_edit, R.id.item_copy})
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.move_up:
                    // getLayoutPosition is the row's place in the latest layout; the first row
                    // cannot move up.
                    if (getLayoutPosition() == 0)
                        return;
                    // Swaps with the previous question (for example positions 2 and 1), then
                    // redraws everything so the titles and stored positions match again.
                    Collections.swap(getList(), getLayoutPosition(), getLayoutPosition() - 1);
                    notifyDataSetChanged();
                    break;
                case R.id.move_down:
                    // The last row cannot move down.
                    if (getLayoutPosition() == getList().size() - 1)
                        return;
                    Collections.swap(getList(), getLayoutPosition(), getLayoutPosition() + 1);
                    notifyDataSetChanged();
                    break;
                case R.id.item_remove:
                    // remove(int) deletes by index, not by value; the same index is then reported
                    // as removed so the rows below it shift up.
                    getList().remove(getLayoutPosition());
                    notifyItemRemoved(getLayoutPosition());
                    break;
                case R.id.item_edit:
                    Intent intent = new Intent(getActivity(),EditQAUI.class);
                    Bundle bundle = new Bundle();
                    // Here the bean comes from the position field set at binding, while the move
                    // and remove cases use getLayoutPosition.
                    bundle.putSerializable("bean",(Serializable) getList().get(position));
                    bundle.putString("titlecontent",mIntroduction);
                    bundle.putString("title",mTitle);
                    bundle.putString("startTime",startTime);
                    bundle.putString("end_time",endtime);
                    bundle.putString("mCircleid",mCircleid);
                    intent.putExtras(bundle);
                    // Request code 99 lets the activity recognise the result coming back from this
                    // edit screen.
                    getActivity().startActivityForResult(intent, 99);
                    break;
                case R.id.item_copy:
                    // Inserts the same object again right after itself: copying position 1 of [A,
                    // B, C] gives [A, B, B, C], and both B entries are one bean.
                    getList().add(position+1,getList().get(position));
                    notifyItemInserted(position+1);
                    break;
            }
        }
    }
}
