/*
 * Follows and unfollows a writer for a user, reporting the server's reply to one FollowFace
 * listener that handles both actions. Neither method opens a dialog before its request, though
 * every callback calls dismissProgressDialog. Only onFailure shows the message to the user.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;

public class FollowP extends PresenterBase {
    public FollowFace followFace;

    public FollowP(FollowFace face, Activity activity) {
        this.followFace = face;
        setActivity(activity);
    }

    /**
     * Passes the user id and writer id unchanged to putFollow. The reply string goes to
     * putFollowSuccess.
     */
    public void putFollow(String userId, String writerId) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putFollow(userId, writerId, new HttpBack<String>() {
            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                followFace.putFollowSuccess(t);
            }

            @Override
            public void onSuccess(ArrayList<String> arrayList) {
                dismissProgressDialog();
            }

            // The failure message is shown as a toast, and followFace is not called, so the view
            // keeps its current follow state.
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
     * Mirrors putFollow against putUnFollow, reporting to putUnFollowSuccess instead.
     */
    public void putUnFollow(String userId, String writerId) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putUnFollow(userId, writerId, new HttpBack<String>() {

            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                followFace.putUnFollowSuccess(t);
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
     * One listener covers both directions, so the view can tell follow and unfollow replies apart
     * by which method fires.
     */
    public interface FollowFace {
        void putFollowSuccess(String content);

        void putUnFollowSuccess(String content);
    }
}
