/*
 * Adds a bank card, submits a card with an ID number, and loads the user's bank card list,
 * reporting each result through its own listener interface. Each constructor stores exactly one
 * listener and leaves the other two null. An instance therefore only works for the method that
 * uses its listener: putBank needs AddFace, getBankList needs ListFace, putCard needs PutCardFace.
 * Each method opens the submit dialog before its request, and every callback closes it.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.mine.BankListBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class BankP extends PresenterBase {
    /**
     * Only the field matching the constructor that ran is non-null; the other two stay null for
     * the life of the instance.
     */
    public ListFace listFace;
    public AddFace addFace;
    public PutCardFace putCardFace;

    public BankP(AddFace face, Activity activity) {
        addFace = face;
        setActivity(activity);
    }

    public BankP(PutCardFace face, Activity activity) {
        this.putCardFace = face;
        setActivity(activity);
    }

    public BankP(ListFace face, Activity activity) {
        listFace = face;
        setActivity(activity);
    }

    /**
     * Forwards all seven arguments unchanged and in the same order to putBankCard, so argument
     * order must match that method's parameter list.
     */
    public void putBank(String receiptName, String cardNumber, String bankName, String issuingBank,
                        String mobile, String province, String city) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils()
                .getMineNetworkUtils()
                .putBankCard(receiptName, cardNumber, bankName, issuingBank, mobile, province, city,
                        new HttpBack<String>() {
                            // For an HttpBack<String>, this single-value overload is the only one
                            // that notifies addFace; the list overload below only closes the
                            // dialog.
                            @Override
                            public void onSuccess(String content) {
                                dismissProgressDialog();
                                addFace.putBankSuccess(content);
                            }

                            @Override
                            public void onSuccess(ArrayList<String> arrayList) {
                                dismissProgressDialog();
                            }

                            // onFailure shows the message as a toast via makeText, while onError
                            // below only closes the dialog with nothing shown.
                            @Override
                            public void onFailure(int code, String message) {
                                dismissProgressDialog();
                                makeText(message);
                            }

                            @Override
                            public void onError(int code, String message) {
                                dismissProgressDialog();
                            }
                        });
    }

    /**
     * Requires an instance built with the ListFace constructor, because the result goes to
     * listFace.
     */
    public void getBankList(String userId) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils()
                .getBankList(userId, new HttpBack<BankListBean>() {
                    @Override
                    public void onSuccess(String content) {
                        dismissProgressDialog();
                    }

                    // A single BankListBean result is dropped, and only the dialog closes; a
                    // caller relying on listFace gets nothing in this case.
                    @Override
                    public void onSuccess(BankListBean c) {
                        dismissProgressDialog();

                    }

                    // This is the only success form that reaches the listener. The ArrayList is
                    // passed as the List the interface expects, so the listener receives that same
                    // list object.
                    @Override
                    public void onSuccess(ArrayList<BankListBean> arrayList) {
                        dismissProgressDialog();
                        listFace.getBankList(arrayList);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Requires an instance built with the PutCardFace constructor. It sends the card number and ID
     * number to putUserCard.
     */
    public void putCard(String bankCard, String idNumber) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils()
                .putUserCard(bankCard, idNumber, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String content) {
                        dismissProgressDialog();
                        putCardFace.putCardSuccess(content);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> arrayList) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Receives the card list from getBankList's list-form success only.
     */
    public interface ListFace {
        void getBankList(List<BankListBean> list);
    }

    public interface AddFace {
        void putBankSuccess(String content);
    }

    public interface PutCardFace {
        void putCardSuccess(String content);
    }
}
