/*
 * Reacts to item selection in the settings screen's spinners, with the type chosen at construction
 * deciding which setting the selected position maps to. For each setting, the position indexes
 * parallel label and value lists in the fragment's view model; the label only feeds the log line,
 * while the value is stored, mostly through a task posted onto the core thread, and for some
 * settings is mirrored into view-model state. Color and theme changes also act on the UI at once:
 * a new color triggers a recreate, and a theme switches the night mode. Clearing the selection
 * does nothing.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import org.linphone.core.tools.Log;
import org.linphone.mediastream.Version;
import org.linphone.ui.main.settings.fragment.SettingsFragment;

/**
 * Behaviour branches only on type, never on the AdapterView or view passed in, so each instance
 * must be built with the type that matches the spinner it is attached to.
 */
public final class SettingsSpinnerListener implements AdapterView.OnItemSelectedListener {
    // Selects which settings spinner this listener handles
    public final int type;
    public final SettingsFragment fragment;

    /**
     * Types 0 to 5 select color, meeting layout, phone route, translation language, contact
     * sorting and theme; any other value falls to the position-only default.
     */
    public SettingsSpinnerListener(SettingsFragment fragment, int index) {
        this.type = index;
        this.fragment = fragment;
    }

    private final void onNothingSelectedColor(AdapterView parent) {
    }

    private final void onNothingSelectedMeetingLayout(AdapterView parent) {
    }

    private final void onNothingSelectedPhoneRoute(AdapterView parent) {
    }

    private final void onNothingSelectedLanguage(AdapterView parent) {
    }

    private final void onNothingSelectedContactSorting(AdapterView parent) {
    }

    private final void onNothingSelectedTheme(AdapterView parent) {
    }

    private final void onNothingSelectedOther(AdapterView parent) {
    }

    /**
     * position indexes the view-model lists directly; only the route and language branches check
     * it against list size, so the other branches throw IndexOutOfBoundsException when a list is
     * shorter than the spinner's items.
     */
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.type) {
            case 0:
                SettingsFragment fragment = this.fragment;
                Object colorLabelEntry = fragment.getViewModel().colorLabels.get(position);
                // getClass() is called only to fail fast with a NullPointerException on a null
                // list entry before the cast; the same idiom repeats in the later branches.
                colorLabelEntry.getClass();
                String colorLabel = (String) colorLabelEntry;
                Object colorValueEntry = fragment.getViewModel().colorValues.get(position);
                colorValueEntry.getClass();
                String colorValue = (String) colorValueEntry;
                Log.i("[Settings Fragment] Selected color is now [" + colorLabel + "] (" + colorValue + ")");
                // A missing current color counts as the empty string, so, for example, a first
                // selection of any non-empty color value is treated as a change.
                Object value = fragment.getViewModel().selectedColor.getValue();
                if (value == null) {
                    value = "";
                }
                // Comparing first means reselecting the current color, as when the spinner reports
                // its initial position, neither posts the task nor recreates. On a change, the
                // value is posted for the core thread and set on the view model, and then recreate
                // is called on what S() returns.
                if (!colorValue.equals(value)) {
                    AdvancedCallsViewModel viewModel = fragment.getViewModel();
                    CoreManager.getCoreContext().postOnCoreThread(new StringSettingTask(colorValue, 9));
                    viewModel.selectedColor.setValue(colorValue);
                    fragment.S().recreate();
                    return;
                }
                return;
            case 1:
                SettingsFragment fragment2 = this.fragment;
                Object layoutLabelEntry = fragment2.getViewModel().meetingLayoutLabels.get(position);
                layoutLabelEntry.getClass();
                String layoutLabel = (String) layoutLabelEntry;
                Object layoutValueEntry = fragment2.getViewModel().meetingLayoutValues.get(position);
                layoutValueEntry.getClass();
                // Layout values are stored as numbers and narrowed with intValue; the task is
                // posted even when the layout is unchanged, since no comparison is made.
                int layoutValue = ((Number) layoutValueEntry).intValue();
                Log.i("[Settings Fragment] Selected meeting default layout is now [" + layoutLabel + "] (" + layoutValue + ")");
                AdvancedCallsViewModel viewModel2 = fragment2.getViewModel();
                CoreManager.getCoreContext().postOnCoreThread(new ViewModelSettingTask(layoutValue, viewModel2, 3));
                return;
            case 2:
                SettingsFragment fragment3 = this.fragment;
                // The bound is checked against the values list only, so the labels list must be at
                // least as long; an out-of-range position does nothing.
                if (position >= 0 && position < fragment3.getViewModel().phoneNumberRouteValues.size()) {
                    Object routeLabelEntry = fragment3.getViewModel().phoneNumberRouteLabels.get(position);
                    routeLabelEntry.getClass();
                    String routeLabel = (String) routeLabelEntry;
                    Object routeValueEntry = fragment3.getViewModel().phoneNumberRouteValues.get(position);
                    routeValueEntry.getClass();
                    int routeValue = ((Number) routeValueEntry).intValue();
                    Log.i("[Settings Fragment] Selected regular phone numbers route is [" + routeLabel + "] (" + routeValue + ")");
                    AdvancedCallsViewModel viewModel3 = fragment3.getViewModel();
                    CoreManager.getCoreContext().postOnCoreThread(new ViewModelSettingTask(routeValue, viewModel3, 4));
                    return;
                }
                return;
            case 3:
                SettingsFragment languageFragment = this.fragment;
                if (position >= 0 && position < languageFragment.getViewModel().translationLanguageCodes.size()) {
                    String languageCode = (String) languageFragment.getViewModel().translationLanguageCodes.get(position);
                    AdvancedCallsViewModel viewModel4 = languageFragment.getViewModel();
                    languageCode.getClass();
                    // An empty code is ignored, and a code equal to the stored target language is
                    // neither written nor republished. Unlike the other branches, the config is
                    // written directly here rather than through a posted task.
                    if (languageCode.length() > 0) {
                        if (!languageCode.equals(CoreManager.getCorePreferences().getTranslationTargetLanguage())) {
                            Log.i("[Settings ViewModel] Updated translation target language code to [" + languageCode + "]");
                            CoreManager.getCorePreferences().getConfig().setString("app", "translation_target_language", languageCode);
                            viewModel4.translationTargetLanguage.postValue(languageCode);
                        }
                    }
                    return;
                }
                return;
            case 4:
                SettingsFragment sortingFragment = this.fragment;
                Object sortingLabelEntry = sortingFragment.getViewModel().contactSortingLabels.get(position);
                sortingLabelEntry.getClass();
                String sortingLabel = (String) sortingLabelEntry;
                Object sortingValueEntry = sortingFragment.getViewModel().contactSortingValues.get(position);
                sortingValueEntry.getClass();
                int sortingValue = ((Number) sortingValueEntry).intValue();
                Log.i("[Settings Fragment] Selected contact sorting is now [" + sortingLabel + "] (" + sortingValue + ")");
                sortingFragment.getViewModel();
                CoreManager.getCoreContext().postOnCoreThread(new IntSettingTask(sortingValue, 2));
                ((ObservableValue) sortingFragment.getSharedViewModel().refreshContactsEvent.getValue()).postValue(new ConsumableEvent(Boolean.TRUE));
                return;
            case 5:
                SettingsFragment fragment4 = this.fragment;
                Object themeLabelEntry = fragment4.getViewModel().themeLabels.get(position);
                themeLabelEntry.getClass();
                String themeLabel = (String) themeLabelEntry;
                Object themeValueEntry = fragment4.getViewModel().themeValues.get(position);
                themeValueEntry.getClass();
                int themeValue = ((Number) themeValueEntry).intValue();
                Log.i("[Settings Fragment] Selected theme is now [" + themeLabel + "] (" + themeValue + ")");
                AdvancedCallsViewModel viewModel5 = fragment4.getViewModel();
                CoreManager.getCoreContext().postOnCoreThread(new IntSettingTask(themeValue, 3));
                viewModel5.selectedTheme.setValue(themeValue);
                // The stored theme value then picks the night mode: 0 forces light, 1 forces dark,
                // and any other value, for example 2, follows the system.
                switch (themeValue) {
                    case 0:
                        Context context = fragment4.T();
                        UiModeManager uiModeManager = null;
                        Log.i("[Compatibility] Forcing light/day theme");
                        // From API 31 the mode is set through UiModeManager; below that, ce.l is
                        // called with 1, 2 or -1 across the three branches and the manager stays
                        // null, so the final step is skipped. If the service lookup fails on API
                        // 31 or later, only an error is logged and no mode is applied.
                        if (Version.sdkAboveOrEqual(Build.VERSION_CODES.S)) {
                            uiModeManager = (UiModeManager) context.getSystemService(UiModeManager.class);
                            if (uiModeManager == null) {
                                Log.e("[API 31 Compatibility] Failed to get UiModeManager system service!");
                            }
                        } else {
                            ce.l(1);
                        }
                        if (uiModeManager != null) {
                            UiModeCompat.setNightModeNo(uiModeManager);
                            return;
                        }
                        return;
                    case 1:
                        Context context2 = fragment4.T();
                        UiModeManager uiModeManager2 = null;
                        Log.i("[Compatibility] Forcing dark/night theme");
                        if (Version.sdkAboveOrEqual(Build.VERSION_CODES.S)) {
                            uiModeManager2 = (UiModeManager) context2.getSystemService(UiModeManager.class);
                            if (uiModeManager2 == null) {
                                Log.e("[API 31 Compatibility] Failed to get UiModeManager system service!");
                            }
                        } else {
                            ce.l(2);
                        }
                        if (uiModeManager2 != null) {
                            UiModeCompat.setNightModeYes(uiModeManager2);
                            return;
                        }
                        return;
                    default:
                        Context context3 = fragment4.T();
                        UiModeManager uiModeManager3 = null;
                        Log.i("[Compatibility] Following Android's choice for light/dark theme");
                        if (Version.sdkAboveOrEqual(Build.VERSION_CODES.S)) {
                            uiModeManager3 = (UiModeManager) context3.getSystemService(UiModeManager.class);
                            if (uiModeManager3 == null) {
                                Log.e("[API 31 Compatibility] Failed to get UiModeManager system service!");
                            }
                        } else {
                            ce.l(-1);
                        }
                        if (uiModeManager3 != null) {
                            UiModeCompat.setNightModeAuto(uiModeManager3);
                            return;
                        }
                        return;
                }
            // Every branch of the theme switch returns, so case 5 never falls through to here. Any
            // type outside 0 to 5 only records the raw position in selectedPosition, with no
            // bounds check and nothing posted to the core thread.
            default:
                SettingsFragment fragment5 = this.fragment;
                AdvancedCallsViewModel viewModel6 = fragment5.getViewModel();
                viewModel6.selectedPosition.setValue(position);
                return;
        }
    }

    /**
     * No type reacts to the selection being cleared, so the previously chosen setting is left as
     * it was.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.type) {
        }
    }
}
