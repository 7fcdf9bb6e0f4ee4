/*
 * Loads the blacklist, removes and adds blacklist entries, and files reports, reporting results
 * through two listener interfaces. Each constructor sets one listener and leaves the other null.
 * getBlackList and removeBlack need an instance built with ListFace. addBlack and addReport need
 * one built with AddFace. Every callback closes the progress dialog. Only getBlackList shows a
 * dialog before its request.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.mine.BlackListBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class BlackP extends PresenterBase {
    /**
     * Exactly one of these is non-null, chosen by the constructor used.
     */
    public ListFace listFace;
    public AddFace addFace;

    public BlackP(AddFace face, Activity activity) {
        addFace = face;
        setActivity(activity);
    }

    public BlackP(ListFace face, Activity activity) {
        listFace = face;
        setActivity(activity);
    }

    /**
     * The user id and type are passed through unchanged to the network layer. The common dialog
     * opened here is closed by whichever callback fires.
     */
    public void getBlackList(String userId, String type) {
        showCommonDialog();
        NetworkUtils.getNetworkUtils()
                .getMineNetworkUtils()
                .getBlackList(userId, type, new HttpBack<BlackListBean>() {

                    @Override
                    public void onSuccess(String content) {
                        dismissProgressDialog();
                    }

                    // A single-bean reply delivers nothing to listFace; only the list form below
                    // is forwarded.
                    @Override
                    public void onSuccess(BlackListBean c) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(ArrayList<BlackListBean> arrayList) {
                        dismissProgressDialog();
                        // Hands over the ArrayList as the List the interface expects.
                        listFace.getBlackListSuccess(arrayList);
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
     * No dialog is opened before this request, although each callback calls dismissProgressDialog.
     * The result goes to listFace, so this belongs with getBlackList on a ListFace instance.
     */
    public void removeBlack(String targetId) {
        NetworkUtils.getNetworkUtils()
                .getMineNetworkUtils()
                .removeBlack(targetId, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String content) {
                        dismissProgressDialog();
                        listFace.removeBlackSuccess(content);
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
     * Uses addFace, so the instance must come from the AddFace constructor. Only the string
     * success form notifies it.
     */
    public void addBlack(String targetId) {
        NetworkUtils.getNetworkUtils()
                .getMineNetworkUtils()
                .addBlack(targetId, new HttpBack<String>() {

                    @Override
                    public void onSuccess(String content) {
                        dismissProgressDialog();
                        addFace.addBlackSuccess(content);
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
     * Shares addFace with addBlack. It calls the network method addRePort with the target id.
     */
    public void addReport(String targetId) {
        NetworkUtils.getNetworkUtils()
                .getMineNetworkUtils()
                .addRePort(targetId, new HttpBack<String>() {

                    @Override
                    public void onSuccess(String content) {
                        dismissProgressDialog();
                        addFace.addReportSuccess(content);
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
     * Both callbacks are tied to the list screen: one delivers the loaded entries, the other the
     * reply to a removal.
     */
    public interface ListFace {
        void getBlackListSuccess(List<BlackListBean> list);

        void removeBlackSuccess(String list);
    }

    /**
     * Collects the replies to the two actions taken on a single target: blocking and reporting.
     */
    public interface AddFace {
        void addBlackSuccess(String content);

        void addReportSuccess(String content);
    }
}
