package com.telretix.app.mycourse;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.telretix.app.R;
import com.telretix.app.databinding.TrackSelectionDialogBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dialog to pick the video quality (and audio/text tracks) of the playing ExoPlayer: one tab per
 * track type the current media has; OK applies the choice to the player's track selection
 * parameters.
 */
public final class TrackSelectionDialog extends DialogFragment {

    /**
     * The order here sets the tab order: video, then audio, then text. The OK handler rewrites the
     * disabled flag and overrides of exactly these three types and leaves every other type
     * untouched.
     */
    private static final int[] SUPPORTED_TRACK_TYPES = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};

    /**
     * Keyed by C.TRACK_TYPE_* value. It holds a tab only for a type that had at least one group in
     * the tracks passed to init.
     */
    private final SparseArray<TrackSelectionViewFragment> tabFragments;
    /**
     * Maps pager position to track type, in SUPPORTED_TRACK_TYPES order. Every entry is also a key
     * in tabFragments, so getItem never gets a null for a valid position.
     */
    private final ArrayList<Integer> tabTrackTypes;

    /**
     * Set only by init, which only createForPlayer calls. The OK button calls it with no null
     * check, so the dialog has to be built through createForPlayer.
     */
    private DialogInterface.OnClickListener onClickListener;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Takes the player's tracks and parameters as they are now. The tabs show that snapshot even
     * if the player's tracks change while the dialog is open. onDismissListener may be null.
     */
    public static TrackSelectionDialog createForPlayer(Player player, DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog trackSelectionDialog = new TrackSelectionDialog();
        // The OK handler builds on this captured value, not on the player's parameters at the time
        // OK is pressed. A change made to the player in between is overwritten by every other
        // field of this snapshot.
        TrackSelectionParameters parameters = player.getTrackSelectionParameters();
        trackSelectionDialog.init(
                player.getCurrentTracks(),
                parameters,
                (dialog, which) -> {
                    // A supported type that has no tab reads as not disabled and with no
                    // overrides. On OK such a type ends up enabled with its overrides cleared.
                    TrackSelectionParameters.Builder builder = parameters.buildUpon();
                    for (int trackType : SUPPORTED_TRACK_TYPES) {
                        builder.setTrackTypeDisabled(trackType, trackSelectionDialog.getIsDisabled(trackType));
                        // Cleared before the tab's overrides are added, so an override the user
                        // removed in the tab does not survive from the snapshot.
                        builder.clearOverridesOfType(trackType);
                        for (TrackSelectionOverride override : trackSelectionDialog.getOverrides(trackType).values()) {
                            builder.addOverride(override);
                        }
                    }
                    // A single set call, so the player sees all three types change together.
                    player.setTrackSelectionParameters(builder.build());
                },
                onDismissListener);
        return trackSelectionDialog;
    }

    /**
     * Public and without arguments so the framework can re-create the fragment. Only init fills
     * the tabs.
     */
    public TrackSelectionDialog() {
        tabFragments = new SparseArray<>();
        tabTrackTypes = new ArrayList<>();
        // Kept across activity re-creation so the tracks passed to init are not lost.
        setRetainInstance(true);
    }

    /**
     * Builds one tab per supported type that has groups. If the tracks have no video, audio or
     * text groups, no tab is made and the pager is empty.
     */
    private void init(Tracks tracks, TrackSelectionParameters parameters,
                      DialogInterface.OnClickListener onClickListener,
                      DialogInterface.OnDismissListener onDismissListener) {
        this.onClickListener = onClickListener;
        this.onDismissListener = onDismissListener;
        for (int trackType : SUPPORTED_TRACK_TYPES) {
            ArrayList<Tracks.Group> trackGroups = new ArrayList<>();
            for (Tracks.Group trackGroup : tracks.getGroups()) {
                if (trackGroup.getType() == trackType) {
                    trackGroups.add(trackGroup);
                }
            }
            if (!trackGroups.isEmpty()) {
                TrackSelectionViewFragment tabFragment = new TrackSelectionViewFragment();
                // Each tab starts from the player's current disabled flag and all overrides. The
                // fragment keeps only the overrides that apply to its own groups.
                tabFragment.init(trackGroups, parameters.disabledTrackTypes.contains(trackType), parameters.overrides);
                tabFragments.put(trackType, tabFragment);
                tabTrackTypes.add(trackType);
            }
        }
    }

    /**
     * Returns false for a type with no tab.
     */
    private boolean getIsDisabled(int trackType) {
        TrackSelectionViewFragment trackView = tabFragments.get(trackType);
        return trackView != null && trackView.isDisabled;
    }

    /**
     * Returns the tab's own map, not a copy, or an empty immutable map when the type has no tab.
     */
    private Map<TrackGroup, TrackSelectionOverride> getOverrides(int trackType) {
        TrackSelectionViewFragment trackView = tabFragments.get(trackType);
        return trackView == null ? Collections.emptyMap() : trackView.overrides;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // An AppCompatDialog (not an AlertDialog) so the tab layout below owns its view.
        AppCompatDialog dialog = new AppCompatDialog(getActivity(), R.style.TrackSelectionDialogThemeOverlay);
        // The dialog only supplies the title. onCreateView supplies the content.
        dialog.setTitle(R.string.track_selection_title);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first so the fragment is dismissed before the caller's listener runs.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TrackSelectionDialogBinding binding = TrackSelectionDialogBinding.inflate(inflater, container, false);
        // The child fragment manager ties the tab fragments to this dialog, not to the activity.
        binding.trackSelectionDialogViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager()));
        binding.trackSelectionDialogTabLayout.setupWithViewPager(binding.trackSelectionDialogViewPager);
        // With one tab the strip would only repeat the title, so it is hidden. With zero tabs it
        // is hidden as well.
        binding.trackSelectionDialogTabLayout.setVisibility(tabFragments.size() > 1 ? View.VISIBLE : View.GONE);
        binding.trackSelectionDialogCancelButton.setOnClickListener(view -> dismiss());
        // The parameters are applied before dismiss(), so the dismiss listener already sees the
        // new selection on the player.
        binding.trackSelectionDialogOkButton.setOnClickListener(view -> {
            onClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
            dismiss();
        });
        return binding.getRoot();
    }

    /**
     * init only adds the three supported types, so the default branch is not reached from the
     * adapter.
     */
    private static String getTrackTypeString(Resources resources, int trackType) {
        switch (trackType) {
            case C.TRACK_TYPE_VIDEO:
                return resources.getString(R.string.exo_track_selection_title_video);
            case C.TRACK_TYPE_AUDIO:
                return resources.getString(R.string.exo_track_selection_title_audio);
            case C.TRACK_TYPE_TEXT:
                return resources.getString(R.string.exo_track_selection_title_text);
            default:
                throw new IllegalArgumentException();
        }
    }

    private final class FragmentAdapter extends FragmentPagerAdapter {

        FragmentAdapter(FragmentManager fragmentManager) {
            // Only the visible tab is resumed. The others stay created but paused.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in init, so the adapter never makes a new tab fragment.
            return tabFragments.get(tabTrackTypes.get(position));
        }

        @Override
        public int getCount() {
            return tabTrackTypes.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTrackTypeString(getResources(), tabTrackTypes.get(position));
        }
    }

    /**
     * One tab: the library's track selection view for the groups of one track type.
     */
    public static final class TrackSelectionViewFragment extends Fragment implements TrackSelectionView.TrackSelectionListener {

        /**
         * Holds only groups of this tab's track type, as filtered by the dialog's init.
         */
        private List<Tracks.Group> trackGroups;

        /**
         * Package-private so the dialog can read it on OK. It starts with init's value and is
         * replaced by each listener callback.
         */
        boolean isDisabled;
        /**
         * Starts as a HashMap copy from init. After the first change it is the map handed over by
         * the view.
         */
        Map<TrackGroup, TrackSelectionOverride> overrides;

        /**
         * Retained so the values set by init outlive re-creation of the activity.
         */
        public TrackSelectionViewFragment() {
            setRetainInstance(true);
        }

        /**
         * Must run before onCreateView, which passes these fields to the view.
         */
        void init(List<Tracks.Group> trackGroups, boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides) {
            this.trackGroups = trackGroups;
            this.isDisabled = isDisabled;
            // Filtered here as well, for a tab whose view is never created.
            this.overrides = new HashMap<>(TrackSelectionView.filterOverrides(overrides, trackGroups, /* allowMultipleOverrides= */ false));
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.exo_track_selection_dialog, container, false);
            TrackSelectionView trackSelectionView = rootView.findViewById(R.id.exo_track_selection_view);
            // Shows the "disable" row, so the user can turn the whole type off. That sets
            // isDisabled through the listener.
            trackSelectionView.setShowDisableOption(true);
            // At most one override per type. This matches the filterOverrides call in init.
            trackSelectionView.setAllowMultipleOverrides(false);
            // Allows several tracks of one group to be selected together for adaptive playback.
            trackSelectionView.setAllowAdaptiveSelections(true);
            // With a null comparator the tracks keep the library's default order.
            trackSelectionView.init(trackGroups, isDisabled, overrides, /* trackFormatComparator= */ null, /* listener= */ this);
            return rootView;
        }

        @Override
        public void onTrackSelectionChanged(boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides) {
            // Runs on every change in the view. The dialog reads only the last values when OK is
            // pressed.
            this.isDisabled = isDisabled;
            this.overrides = overrides;
        }
    }
}
