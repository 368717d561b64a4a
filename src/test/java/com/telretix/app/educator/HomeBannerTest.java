package com.telretix.app.educator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.Homebanner.Activity.HomeBannerActivity;
import com.telretix.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

public class HomeBannerTest extends EducatorTest {

    @Test
    public void bannersAreListedAndEditedThroughTheDialog() {
        signIn("educator");
        HomeBannerActivity a = Robolectric.buildActivity(HomeBannerActivity.class).setup().get();
        RecyclerView table = a.findViewById(R.id.recyclerView2);
        waitToShow(a, "Created Date", "2024-03-01 10:00:00", "course");
        waitFor(() -> table.getAdapter().getItemCount() == 3);
        table.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edit).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("11", ((EditText) d.findViewById(R.id.banner_url)).getText().toString());
        ((EditText) d.findViewById(R.id.banner_url)).setText("12");
        d.findViewById(R.id.banner_save).performClick();
        waitFor(() -> "Banner updated".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(Backend.sent("csvc.learnhub.example/api/banner/update").contains("12"));
    }

    @Test
    public void bannerDeletedDuringASearchStaysGoneAndTheOthersComeBack() {
        signIn("educator");
        HomeBannerActivity a = Robolectric.buildActivity(HomeBannerActivity.class).setup().get();
        RecyclerView table = a.findViewById(R.id.recyclerView2);
        SearchView search = a.findViewById(R.id.bookmarkSearchView);
        waitFor(() -> table.getAdapter().getItemCount() == 3);
        search.setQuery("course", false);
        waitFor(() -> table.getAdapter().getItemCount() == 2 && table.findViewHolderForAdapterPosition(1) != null);
        table.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete).performClick();
        waitFor(() -> table.getAdapter().getItemCount() == 1);
        search.setQuery("", false);
        waitFor(() -> table.getAdapter().getItemCount() == 2 && table.findViewHolderForAdapterPosition(1) != null);
        assertTrue(shows(a, "ebook"));
        assertTrue(!shows(a, "course"));
    }

    @Test
    public void newBannerNeedsALinkAndAnImage() {
        signIn("educator");
        HomeBannerActivity a = Robolectric.buildActivity(HomeBannerActivity.class).setup().get();
        a.findViewById(R.id.button2).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        EditText link = d.findViewById(R.id.banner_url);
        d.findViewById(R.id.banner_save).performClick();
        assertEquals("Please enter the banner link", String.valueOf(link.getError()));
        link.setText("https://example.com/offer");
        d.findViewById(R.id.banner_save).performClick();
        assertEquals("Please choose a banner image", ShadowToast.getTextOfLatestToast());
    }
}
