/*
 * Shows a list of saved addresses, one row per AddressListBean, with buttons to edit, delete or
 * make an address the default, and a tap on the row itself. The owner registers up to four
 * callbacks through the setters. The holder reads them from the enclosing adapter when a button is
 * tapped, so a setter called after binding still takes effect. Binding fills the text from the
 * bean held by the base holder, and reflectionView lets ButterKnife fill the view fields.
 */
package com.lannevan.accw.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.main.AddressListBean;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class AddressAdapter<T extends AddressListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Callbacks are read at click time by every bound row, and each one receives that row's bean.
     */
    private EditClick editClick;
    private DefaultClick defaultClick;
    private DeleteClick deleteClick;
    private ItemOnclick itemOnclick;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflates against the adapter's parent with attachToRoot false, so layout params come
        // from the list while the list adds the row itself.
        return new AddressAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_address, parent, false));
    }

    public void setEditClick(EditClick editClick) {
        this.editClick = editClick;
    }

    public void setDefaultClick(DefaultClick defaultClick) {
        this.defaultClick = defaultClick;
    }

    public void setDeleteClick(DeleteClick deleteClick) {
        this.deleteClick = deleteClick;
    }

    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_userName)
        TextView tv_userName;

        @BindView(R.id.tv_userPhone)
        TextView tv_userPhone;

        @BindView(R.id.tv_isdDefault)
        TextView tv_isdDefault;//默认

        @BindView(R.id.tv_address)
        TextView tv_address;

        @BindView(R.id.btn_addressEdit)
        LinearLayout btn_addressEdit;

        @BindView(R.id.btn_isdDefault)
        TextView btn_isdDefault;//设为默认

        @BindView(R.id.btn_delete)
        TextView btn_delete;
        @BindView(R.id.lin_address)
        LinearLayout lin_address;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            tv_userName.setText(bean.getName());
            tv_userPhone.setText(bean.getPhone());
            btn_delete.setVisibility(View.VISIBLE);

            // When getPname equals getCname, that part is written only once. With getPname "A",
            // getCname "A", getAname "B" and getAddress "C", the text is "ABC" rather than "AABC".
            if (bean.getPname().equals(bean.getCname())) {
                tv_address.setText(bean.getCname() + bean.getAname() + bean.getAddress());
            } else {
                tv_address.setText(bean.getPname() + bean.getCname() + bean.getAname() + bean.getAddress());
            }
            // isdefault 0 shows the set-as-default button and hides the label. Any other value
            // shows the label and hides the button, so exactly one of the two is visible.
            if (bean.getIsdefault() == 0) {
                tv_isdDefault.setVisibility(View.GONE);
                btn_isdDefault.setVisibility(View.VISIBLE);
            } else {
                tv_isdDefault.setVisibility(View.VISIBLE);
                btn_isdDefault.setVisibility(View.GONE);
            }
            // Listeners are replaced on each bind. Each one reads the holder's bean field when
            // tapped, so a recycled row reports the bean it currently shows.
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteClick.setDeleteClick(bean);
                }
            });
            btn_isdDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    defaultClick.setDefaultClick(bean);
                }
            });
            btn_addressEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editClick.setEditClick(bean);
                }
            });
            lin_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row tap is optional; with no ItemOnclick set, it does nothing.
                    if (itemOnclick != null) {
                        itemOnclick.setItemOnclick(bean);
                    }
                }
            });
        }

        /**
         * Address rows carry no header or footer content, so these are left empty.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View view) {
            // ButterKnife finds AddressAdapter$ViewHolder_ViewBinding for this holder and fills
            // the @BindView fields from view.
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemOnclick {
        void setItemOnclick(AddressListBean bean);
    }

    public interface EditClick {
        void setEditClick(AddressListBean bean);
    }

    public interface DefaultClick {
        void setDefaultClick(AddressListBean bean);
    }

    public interface DeleteClick {
        void setDeleteClick(AddressListBean bean);
    }
}
