/*
 * Checks a circle's details screen against the backend's data: its header, its four pager pages,
 * surviving recreation, and following and unfollowing. Before each test the screen qualifiers are
 * set and the backend is started. Each test then signs in a user before opening the screen, since
 * the follow label and the edit icon depend on who is signed in. The open helper is also used by
 * CircleOwnerTest, and waiting is done by polling a condition with CircleTabTest.waitFor.
 */
package com.lannevan.accw.circle;

import static com.lannevan.accw.circle.CircleTabTest.circleName;
import static com.lannevan.accw.circle.CircleTabTest.circlesOf;
import static com.lannevan.accw.circle.CircleTabTest.page;
import static com.lannevan.accw.circle.CircleTabTest.row;
import static com.lannevan.accw.circle.CircleTabTest.tap;
import static com.lannevan.accw.circle.CircleTabTest.text;
import static com.lannevan.accw.circle.CircleTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.circle.FollowCircleAdapter;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.ui.circle.CircleDetailsUi;
import com.lannevan.accw.ui.circle.FollowCircleFragment;
import com.lannevan.accw.ui.main.CircleUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** Job 2: a circle's details and pages; joining and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailsTest {

    @Before
    public void backend() {
        // This runs before the backend starts and before any activity is created, so every screen
        // in the test gets this configuration.
        RuntimeEnvironment.setQualifiers("w360dp-h2400dp");
        AppHost.startBackend();
    }

    /** The circle's details as a list opens them: the id as text under "id". */
    static CircleDetailsUi open(int id) {
        // The id travels as a String extra, not an int.
        Intent intent = new Intent(AppHost.app(), CircleDetailsUi.class).putExtra("id", String.valueOf(id));
        CircleDetailsUi details = (CircleDetailsUi) AppHost.start(intent);
        // open returns only once the name view shows the circle's name as circleName gives it.
        waitFor(() -> text(details, R.id.name).equals(circleName(id)));
        return details;
    }

    static RecyclerView list(CircleDetailsUi details, int page, int id) {
        // The pager is moved to the page through CircleTabTest.page, and the list is looked up by
        // id inside that page fragment's view.
        return page(details, page).getView().findViewById(id);
    }

    @Test
    public void detailsShowTheCircleAndItsPages() {
        AppHost.signIn(2);
        CircleDetailsUi details = open(1);
        // User 2 is not a member yet: two members, a "关注" button and no edit icon.
        assertEquals("2成员", text(details, R.id.membersnum));
        assertEquals("圈主：Momo", text(details, R.id.circlemaster));
        assertEquals("关注", text(details, R.id.isfollow));
        assertEquals(View.GONE, details.findViewById(R.id.modify).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.NowDtos).getVisibility());
        AppHost.picture(details, "circle-details");

        // Selected: the circle's selected articles, newest first. Dynamic: its articles, the vote, survey and
        // two questions, newest first (each page may end with a row of hot users).
        RecyclerView selected = list(details, 1, R.id.circle_rl);
        // Polls until at least one row exists; only row 0 is checked.
        waitFor(() -> selected.getAdapter().getItemCount() >= 1);
        assertEquals("Our ragdoll's first bath", text(row(selected, 0), R.id.title));
        RecyclerView dynamic = list(details, 0, R.id.circle_rl);
        // The check is >= because each page may end with a row of hot users.
        waitFor(() -> dynamic.getAdapter().getItemCount() >= 6);
        // Newest first: the question, the survey, then the newer article.
        assertEquals("Why does my ragdoll go limp when held?", text(row(dynamic, 0), R.id.title));
        assertEquals("Brushing a long coat", text(row(dynamic, 2), R.id.title));

        // Questions, votes and surveys: the vote, then the survey, then the questions.
        RecyclerView shaky = list(details, 2, R.id.rl);
        // Exactly four rows, so this page carries no extra trailing row.
        waitFor(() -> shaky.getAdapter().getItemCount() == 4);
        assertEquals("Best ragdoll toy", text(row(shaky, 0), R.id.title));
        assertEquals("截止时间2099-12-31 23:59:59", text(row(shaky, 1), R.id.time));
        // The two deadline labels are worded differently, so each row type's own layout is
        // checked.
        assertEquals("截止日期2099-12-31 23:59:59", text(row(shaky, 2), R.id.time));
        // Not the circle's master: this page shows no edit icon either.
        assertEquals(View.GONE, details.findViewById(R.id.modify).getVisibility());
        AppHost.picture(details, "circle-shaky");

        page(details, 3);
        // The introduction page is found as the fragment manager's fourth fragment, so this relies
        // on the fragments being added in page order.
        waitFor(() -> text(details.getSupportFragmentManager().getFragments().get(3).getView(), R.id.introduction)
                .equals(BackendServer.store().get("circles", "id", 1).getString("introduction")));
    }

    @Test
    public void turningThePhoneKeepsTheCirclesSelectedPage() {
        AppHost.signIn(2);
        Intent intent = new Intent(AppHost.app(), CircleDetailsUi.class).putExtra("id", "1");
        // The screen is built through Robolectric's ActivityController rather than AppHost.start,
        // so that recreate() can replay a configuration change on it.
        ActivityController<CircleDetailsUi> controller = Robolectric.buildActivity(CircleDetailsUi.class, intent).setup();
        waitFor(() -> text(controller.get(), R.id.name).equals(circleName(1)));
        controller.recreate();
        // After recreate, controller.get() returns the new activity, and the list is read from it
        // rather than from the old one.
        RecyclerView selected = list(controller.get(), 1, R.id.circle_rl);
        waitFor(() -> selected.getAdapter().getItemCount() >= 1);
        assertEquals("Our ragdoll's first bath", text(row(selected, 0), R.id.title));
    }

    @Test
    public void joiningAndLeavingChangesTheCountAndMyFollowedCircles() {
        AppHost.signIn(2);
        CircleDetailsUi details = open(1);
        tap(details.findViewById(R.id.isfollow));
        waitFor(() -> text(details, R.id.isfollow).equals("已关注"));
        // Following raises the member count from 2 to 3, and circlesOf(2) confirms the backend now
        // lists the circle for user 2.
        assertEquals("3成员", text(details, R.id.membersnum));
        assertTrue(circlesOf(2).contains(circleName(1)));

        // The followed feed of the circle tab now has the circle's posts.
        CircleUI tab = CircleTabTest.circleTab();
        FollowCircleFragment followed = (FollowCircleFragment) page(tab, 0);
        RecyclerView feed = followed.getView().findViewById(R.id.follow_rv);
        FollowCircleAdapter<?> rows = (FollowCircleAdapter<?>) feed.getAdapter();
        waitFor(() -> rows.getItemCount() > 2);
        boolean shown = false;
        for (SquareCircleListBeanList item : rows.getList()) {
            // Only type-0 items carry a circle bean here, and |= keeps shown true once any item
            // matches.
            shown |= item.getType() == 0 && item.getSquareCircleListBean().getName().equals(circleName(1));
        }
        assertTrue(shown);

        // Opened again, the details say so; leaving undoes it.
        CircleDetailsUi again = open(1);
        assertEquals("已关注", text(again, R.id.isfollow));
        tap(again.findViewById(R.id.isfollow));
        waitFor(() -> text(again, R.id.isfollow).equals("关注"));
        // Leaving brings the count back from 3 to 2.
        assertEquals("2成员", text(again, R.id.membersnum));
        assertFalse(circlesOf(2).contains(circleName(1)));
    }

    @Test
    public void theCircleMasterSeesEditInsteadOfJoin() {
        AppHost.signIn(1);
        CircleDetailsUi details = open(1);
        // Signed in as user 1, the edit icon becomes visible and the follow button is GONE.
        waitFor(() -> details.findViewById(R.id.modify).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.isfollow).getVisibility());
    }
}
