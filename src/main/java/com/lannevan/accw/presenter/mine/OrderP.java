/*
 * Drives the order screens: fetching a paged order list, loading one order, and cancelling,
 * deleting or confirming receipt of an order, each through the mine network helper. The single
 * constructor takes a marker Face and casts it to every sub-interface it implements, so one view
 * can implement several callbacks and receive results from several requests. Each request method
 * forwards its success result to the matching callback field. Failure callbacks show the returned
 * message, and every request except the list fetch opens the progress dialog before sending.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;
import android.util.Log;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.mine.OrderBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderP extends PresenterBase {
    /**
     * Kept as passed in. Each typed field below holds this same object only if it implements that
     * interface; otherwise the field stays null.
     */
    private Face face;
    private OrderListFace orderListFace;
    private OrderInfoFace orderInfoFace;
    private CancalFace cancalFace;
    private DelFace delFace;
    private ComfirmReceiveFace comfirmReceiveFace;
    CommentFace commentFace;
    RemindFace remindFace;

    public OrderP(Face face, Activity activity) {
        this.face = face;
        // The checks are independent rather than else-if, so a view implementing both
        // OrderListFace and CancalFace, for example, gets both fields filled.
        if (face instanceof OrderListFace) {
            this.orderListFace = (OrderListFace) face;
        }
        if (face instanceof OrderInfoFace) {
            this.orderInfoFace = (OrderInfoFace) face;
        }
        if (face instanceof CancalFace) {
            this.cancalFace = (CancalFace) face;
        }
        if (face instanceof DelFace) {
            this.delFace = (DelFace) face;
        }
        if (face instanceof ComfirmReceiveFace) {
            this.comfirmReceiveFace = (ComfirmReceiveFace) face;
        }
        if (face instanceof CommentFace) {
            this.commentFace = (CommentFace) face;
        }
        if (face instanceof RemindFace) {
            this.remindFace = (RemindFace) face;
        }
        setActivity(activity);
    }

    //获取订单列表
    public void getOrder(String state, final int page, int pageSize) {
        // page is final because the anonymous callback reads it. No dialog is shown before this
        // request, although the error callback still calls dismissProgressDialog.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getOrder(state, page, pageSize, new HttpBack<OrderBean>() {
            @Override
            public void onSuccess(ArrayList<OrderBean> list) {
                // Needs a view that implements OrderListFace. Example: getOrder(state, 1, 10)
                // hands the first page to setOrderSuccess, while getOrder(state, 3, 10) goes to
                // addOrderSuccess so the view appends it.
                if (page == 1)
                    orderListFace.setOrderSuccess(list);
                else
                    orderListFace.addOrderSuccess(list);
            }

            @Override
            public void onError(int errorCode, String e) {
                dismissProgressDialog();
                makeText(e);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                makeText(msg);
            }

            @Override
            public void onSuccess(OrderBean bean) {
            }

            @Override
            public void onSuccess(String s) {
            }
        });
    }

    //订单详情
    public void getOrderInfo(String id) {
        showProgressDialog();
        // Needs OrderInfoFace. The detail arrives as a single bean, so only that overload forwards
        // it; the list and string overloads do nothing.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getOrderinfo(id, new HttpBack<OrderBean>() {
            @Override
            public void onSuccess(OrderBean bean) {
                dismissProgressDialog();
                orderInfoFace.setOrderInfoSuccess(bean);//订单详情赋值
            }

            @Override
            public void onError(int errorCode, String e) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onSuccess(ArrayList<OrderBean> list) {
            }
        });
    }

    //取消订单
    public void putCancelOrder(String orderId) {
        showProgressDialog();
        // Needs CancalFace. With the type argument String, the bean and string success callbacks
        // share one signature, so a single onSuccess(String) covers both.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putOrderCancel(orderId, new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                // The view is notified before the dialog closes here, the reverse of the order
                // used in getOrderInfo.
                cancalFace.setCancalSuc(s);
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorCode, String e) {
                dismissProgressDialog();
                makeText(e);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Logs the failure message under a fixed tag before showing it.
                Log.e("-------code", "失败" + msg);
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
            }
        });
    }

    //删除订单
    public void putOrderDel(String orderId) {
        showProgressDialog();
        // Needs DelFace. It has the same String callback shape as putCancelOrder, but its error
        // callback closes the dialog without showing any text.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putOrderDel(orderId, new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                delFace.setDelFace(s);
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorCode, String e) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
            }
        });
    }

    //确认收货
    public void putComfirmreceive(String orderId) {
        showProgressDialog();
        // Needs ComfirmReceiveFace. With the type argument Object, onSuccess(Object) and
        // onSuccess(String) are separate overloads, and only the String one forwards to the view.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putComfirmreceive(orderId, new HttpBack<Object>() {
            @Override
            public void onError(int errorCode, String e) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                comfirmReceiveFace.setReceiveSuc(s);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onSuccess(ArrayList<Object> list) {
            }
        });
    }

    /**
     * Marker interface with no methods; the constructor accepts it and finds out what the view can
     * receive through instanceof.
     */
    public interface Face {
    }


    //下单成功
    public interface CreatedSuccessfullyFace extends Face {
        void setCreatedSuccessfullyFace(String s);
    }

    //设置积分
    public interface GetPointsFace extends Face {
        void setPointsFace(String s);
    }

    //订单列表
    public interface OrderListFace extends Face {
        void setOrderSuccess(List<OrderBean> list);

        void addOrderSuccess(List<OrderBean> list);
    }

    //获取订单详情
    public interface OrderInfoFace extends Face {
        void setOrderInfoSuccess(OrderBean orderBeanList);

    }

    //取消订单
    public interface CancalFace extends Face {
        void setCancalSuc(String s);
    }

    //删除订单
    public interface DelFace extends Face {
        void setDelFace(String s);
    }

    //确认收货
    public interface ComfirmReceiveFace extends Face {
        void setReceiveSuc(String s);
    }

    //点评
    public interface CommentFace extends Face {
        void setCommentSuc(String s);
    }

    //提醒
    public interface RemindFace extends Face {
        void setRemindSuc(String s);
    }
}
