package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.ActiveResources;
import androidx.lifecycle.KindCallback;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.bumptech.glide.p_2;
import com.lorradex.yk.Downloader;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.DialogHostActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.fragments.ListFragment;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScreenCaptureService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.autoclicker.actions.ScriptToggleClickListener;
import app.cache.NodeModel;
import app.cache.NodeStore;
import app.clicker.BackgroundTask;
import app.clicker.BaseActivity;
import app.clicker.DialogHostClickListener;
import app.condition.ActionSaveListener;
import app.condition.ConditionDurationSwitcher;
import app.condition.ConditionSaveListener;
import app.condition.DialogButtonClickListener;
import app.condition.DialogTipRunnable;
import app.condition.FalseConditionItemSelectedListener;
import app.condition.ScreenUtils;
import app.condition.TabSpinnerAdapter;
import app.condition.TrueConditionItemSelectedListener;

import autoclicker.ui.NavigationClickListener;

import taskhost.TaskHost;
import broadcast.LocalBroadcaster;
import fragment.DecoderTask;
import fragment.ResourceReleaser;
import fragment.ViewGroupHolder;
import compat.AlertParams;
import compat.BaseDialog;
import compat.PanelHolder;
import sheet.SheetStateRunnable;
import sheet.SideSheetDialog;
import download.DownloadTask;
import menu.MenuBuilder;
import widget.DeferredRunnable;
import widget.InteractiveView;
import views.ViewTagCompat;
import recycler.RecyclerHost;
import bottomsheet.BottomSheetDialog;
import scroll.Scroller;
import scroll.ScrollRunnable;
import drag.DragHelper;
import alert.ConfirmDialogBuilder;
import refresh.RefreshRunnable;
import refs.CleanupRef;
import taskqueue.TaskQueue;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One Runnable type serves many unrelated tasks. Field kind picks the branch in run() and b holds
 * that branch's target, so b must be of the exact type the chosen case casts to, or run() throws
 * ClassCastException.
 */
public final class KindRunnable implements Runnable {
    public final int kind;
    public final Object b;

    /**
     * The argument order is target first, then kind, the reverse of the field order, so callers
     * pass (object, code).
     */
    public KindRunnable(Object target, int kind) {
        this.kind = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ComponentActivity activity = (ComponentActivity) b;
                try {
                    // Only two known failures are swallowed here, each matched by its exact
                    // message text: the state-saved IllegalStateException and the
                    // NullPointerException from a missing fragment host handler. Any other
                    // exception, or the same type with different wording, is rethrown.
                    ComponentActivity.access$001(activity);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                break;
            case 1:
                ((DecoderTask) b).perform();
                break;
            case 2:
                ViewGroupHolder behavior = (ViewGroupHolder) b;
                ViewGroup child = behavior.viewGroup;
                child.focusableViewAvailable(child);
                break;
            case 3:
                ((ResourceReleaser) b).release();
                break;
            case 4:
                BackgroundTask detectTask = (BackgroundTask) b;
                // The command decides which editor or confirm dialog opens. Any dialog the host
                // activity already shows is dismissed first so the new one does not stack on top
                // of it. An unknown command closes the old dialog and opens nothing.
                DialogHostActivity dialogActivity = (DialogHostActivity) detectTask.host;
                dialogActivity.dismissDialog();
                String eventType = (String) detectTask.extra;
                View dialogView;
                BaseDialog dialogObj;
                EditText duration1Input;
                EditText duration2Input;
                EditText repeatCountInput;
                EditText repeatIntervalInput;
                EditText sleep1Input;
                EditText sleep2Input;
                TextInputLayout titleLayout;
                TextInputLayout findTextLayout;
                TabLayout findTextResultTabLayout;

                if ("Click".equals(eventType)) {
                    NodeModel node = dialogActivity.node;
                    LayoutInflater inflater = LayoutInflater.from(dialogActivity);
                    // Landscape gets a side sheet and portrait a bottom sheet. Each orientation
                    // inflates its own layout, but both must expose the same view ids, because the
                    // lookups below run unchanged for either.
                    if (ScreenUtils.isLandscape(dialogActivity)) {
                        dialogObj = new SideSheetDialog(dialogActivity, R.style.Theme_Material3_DayNight_SideSheetDialog);
                        dialogView = inflater.inflate(R.layout.bottom_sheet_edit_click_slide, null);
                    } else {
                        dialogObj = new BottomSheetDialog(dialogActivity, R.style.Theme_Material3_DayNight_BottomSheetDialog);
                        dialogView = inflater.inflate(R.layout.bottom_sheet_edit_click_bottom, null);
                    }
                    titleLayout = (TextInputLayout) dialogView.findViewById(R.id.title);
                    titleLayout.getEditText().setText(node.title);
                    duration1Input = (EditText) dialogView.findViewById(R.id.et_duration1);
                    // Each value falls back to its default when the node lacks the key. For a
                    // click these are duration1 50, duration2 100, repeat_count 1, repeat_interval
                    // 300, sleep1 300 and sleep2 500.
                    duration1Input.setText("" + node.getInt(50, "duration1"));
                    duration2Input = (EditText) dialogView.findViewById(R.id.et_duration2);
                    duration2Input.setText("" + node.getInt(100, "duration2"));
                    repeatCountInput = (EditText) dialogView.findViewById(R.id.repeat_count);
                    repeatCountInput.setText("" + node.getInt(1, "repeat_count"));
                    repeatIntervalInput = (EditText) dialogView.findViewById(R.id.repeat_interval);
                    repeatIntervalInput.setText("" + node.getInt(300, "repeat_interval"));
                    sleep1Input = (EditText) dialogView.findViewById(R.id.et_sleep1);
                    sleep1Input.setText("" + node.getInt(300, "sleep1"));
                    sleep2Input = (EditText) dialogView.findViewById(R.id.et_sleep2);
                    sleep2Input.setText("" + node.getInt(500, "sleep2"));
                    TextView descView = (TextView) dialogView.findViewById(R.id.tv_desc);
                    // Both coordinates default to 0.5 when absent. They are converted through
                    // ScreenUtils, and only the converted pixel values are shown as "(x, y)".
                    int windowX = ScreenUtils.toPixelX(dialogActivity, node.getDouble("x", 0.5));
                    int windowY = ScreenUtils.toPixelY(dialogActivity, node.getDouble("y", 0.5));
                    descView.setText("(" + windowX + ", " + windowY + ")");
                    // The last argument (0 here, 1 for swipe) tells the shared save listener which
                    // kind of action it is writing back.
                    dialogView.findViewById(R.id.btn_save).setOnClickListener(new ActionSaveListener(dialogActivity, duration1Input, duration2Input, repeatCountInput, repeatIntervalInput, sleep1Input, sleep2Input, titleLayout, node, dialogObj, 0));
                    dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new DialogButtonClickListener(dialogObj, dialogActivity, 2));
                    dialogObj.setContentView(dialogView);
                    // Non-cancelable, so the sheet closes only through the save or cancel button,
                    // each of which receives the dialog.
                    dialogObj.setCancelable(false);
                    dialogObj.show();
                } else if ("Swipe".equals(eventType)) {
                    NodeModel node = dialogActivity.node;
                    LayoutInflater inflater = LayoutInflater.from(dialogActivity);
                    if (ScreenUtils.isLandscape(dialogActivity)) {
                        dialogObj = new SideSheetDialog(dialogActivity, R.style.Theme_Material3_DayNight_SideSheetDialog);
                        dialogView = inflater.inflate(R.layout.bottom_sheet_edit_swipe_slide, null);
                    } else {
                        dialogObj = new BottomSheetDialog(dialogActivity, R.style.Theme_Material3_DayNight_BottomSheetDialog);
                        dialogView = inflater.inflate(R.layout.bottom_sheet_edit_swipe_bottom, null);
                    }
                    titleLayout = (TextInputLayout) dialogView.findViewById(R.id.title);
                    titleLayout.getEditText().setText(node.title);
                    duration1Input = (EditText) dialogView.findViewById(R.id.et_duration1);
                    // Swipe uses longer defaults than click: duration1 300, duration2 500 and
                    // sleep2 1000. The repeat and sleep1 defaults are the same.
                    duration1Input.setText("" + node.getInt(300, "duration1"));
                    duration2Input = (EditText) dialogView.findViewById(R.id.et_duration2);
                    duration2Input.setText("" + node.getInt(500, "duration2"));
                    repeatCountInput = (EditText) dialogView.findViewById(R.id.repeat_count);
                    repeatCountInput.setText("" + node.getInt(1, "repeat_count"));
                    repeatIntervalInput = (EditText) dialogView.findViewById(R.id.repeat_interval);
                    repeatIntervalInput.setText("" + node.getInt(300, "repeat_interval"));
                    sleep1Input = (EditText) dialogView.findViewById(R.id.et_sleep1);
                    sleep1Input.setText("" + node.getInt(300, "sleep1"));
                    sleep2Input = (EditText) dialogView.findViewById(R.id.et_sleep2);
                    sleep2Input.setText("" + node.getInt(1000, "sleep2"));
                    TextView swipeDescView = (TextView) dialogView.findViewById(R.id.tv_desc);
                    StringBuilder descBuilder = new StringBuilder();
                    int startX = ScreenUtils.toPixelX(dialogActivity, node.getDouble("x1", 0.5));
                    // Default swipe runs vertically from y 0.75 to y 0.25 at x 0.5. The label
                    // reads "(x1, y1), (x2, y2)".
                    int startY = ScreenUtils.toPixelY(dialogActivity, node.getDouble("y1", 0.75));
                    int endX = ScreenUtils.toPixelX(dialogActivity, node.getDouble("x2", 0.5));
                    int endY = ScreenUtils.toPixelY(dialogActivity, node.getDouble("y2", 0.25));
                    descBuilder.append("(");
                    descBuilder.append(startX);
                    descBuilder.append(", ");
                    descBuilder.append(startY);
                    descBuilder.append("), (");
                    descBuilder.append(endX);
                    descBuilder.append(", ");
                    descBuilder.append(endY);
                    descBuilder.append(")");
                    swipeDescView.setText(descBuilder.toString());
                    dialogView.findViewById(R.id.btn_save).setOnClickListener(new ActionSaveListener(dialogActivity, duration1Input, duration2Input, repeatCountInput, repeatIntervalInput, sleep1Input, sleep2Input, titleLayout, node, dialogObj, 1));
                    dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new DialogButtonClickListener(dialogObj, dialogActivity, 0));
                    dialogObj.setContentView(dialogView);
                    dialogObj.setCancelable(false);
                    dialogObj.show();
                } else if ("Condition".equals(eventType)) {
                    NodeModel node = dialogActivity.node;
                    LayoutInflater inflater = LayoutInflater.from(dialogActivity);
                    if (ScreenUtils.isLandscape(dialogActivity)) {
                        dialogObj = new SideSheetDialog(dialogActivity, R.style.CustomSideSheetDialogOfCondition);
                        dialogView = inflater.inflate(R.layout.bottom_sheet_edit_condition_slide, null);
                    } else {
                        dialogObj = new BottomSheetDialog(dialogActivity, R.style.CustomBottomSheetDialogOfCondition);
                        dialogView = inflater.inflate(R.layout.bottom_sheet_edit_condition_bottom, null);
                    }
                    titleLayout = (TextInputLayout) dialogView.findViewById(R.id.title);
                    titleLayout.getEditText().setText(node.title);
                    findTextLayout = (TextInputLayout) dialogView.findViewById(R.id.find_text);
                    // A missing find_text starts the field empty.
                    findTextLayout.getEditText().setText(node.getString("find_text", ""));
                    View trueLayout = dialogView.findViewById(R.id.true_layout);
                    Spinner trueSpinner = (Spinner) dialogView.findViewById(R.id.spinner_action_type_true);
                    TextView trueDurationDesc = (TextView) dialogView.findViewById(R.id.duration_name_desc_true);
                    final EditText duration1TrueInput = (EditText) dialogView.findViewById(R.id.et_duration1_true);
                    final EditText duration2TrueInput = (EditText) dialogView.findViewById(R.id.et_duration2_true);
                    final EditText sleep1TrueInput = (EditText) dialogView.findViewById(R.id.et_sleep1_true);
                    final EditText sleep2TrueInput = (EditText) dialogView.findViewById(R.id.et_sleep2_true);
                    duration1TrueInput.setText("" + node.getInt(50, "duration1_true"));
                    duration2TrueInput.setText("" + node.getInt(100, "duration2_true"));
                    sleep1TrueInput.setText("" + node.getInt(300, "sleep1_true"));
                    sleep2TrueInput.setText("" + node.getInt(500, "sleep2_true"));
                    EditText repeatCountTrueInput = (EditText) dialogView.findViewById(R.id.repeat_count_true);
                    EditText repeatIntervalTrueInput = (EditText) dialogView.findViewById(R.id.repeat_interval_true);
                    repeatCountTrueInput.setText("" + node.getInt(1, "repeat_count_true"));
                    repeatIntervalTrueInput.setText("" + node.getInt(300, "repeat_interval_true"));
                    View falseLayout = dialogView.findViewById(R.id.false_layout);
                    Spinner falseSpinner = (Spinner) dialogView.findViewById(R.id.spinner_action_type_false);
                    final TextView falseDurationDesc = (TextView) dialogView.findViewById(R.id.duration_name_desc_false);
                    final EditText duration1FalseInput = (EditText) dialogView.findViewById(R.id.et_duration1_false);
                    final EditText duration2FalseInput = (EditText) dialogView.findViewById(R.id.et_duration2_false);
                    final EditText sleep1FalseInput = (EditText) dialogView.findViewById(R.id.et_sleep1_false);
                    final EditText sleep2FalseInput = (EditText) dialogView.findViewById(R.id.et_sleep2_false);
                    duration1FalseInput.setText("" + node.getInt(50, "duration1_false"));
                    duration2FalseInput.setText("" + node.getInt(100, "duration2_false"));
                    sleep1FalseInput.setText("" + node.getInt(300, "sleep1_false"));
                    sleep2FalseInput.setText("" + node.getInt(500, "sleep2_false"));
                    EditText repeatCountFalseInput = (EditText) dialogView.findViewById(R.id.repeat_count_false);
                    EditText repeatIntervalFalseInput = (EditText) dialogView.findViewById(R.id.repeat_interval_false);
                    repeatCountFalseInput.setText("" + node.getInt(1, "repeat_count_false"));
                    repeatIntervalFalseInput.setText("" + node.getInt(300, "repeat_interval_false"));
                    // The true branch starts visible and the false branch hidden. The tab listener
                    // added below switches between them.
                    trueLayout.setVisibility(View.VISIBLE);
                    falseLayout.setVisibility(View.GONE);
                    findTextResultTabLayout = (TabLayout) dialogView.findViewById(R.id.find_text_result);
                    final View findTextClickOffsetLayout = dialogView.findViewById(R.id.find_text_click_offset);
                    final String[] actionTypeArr = dialogActivity.getResources().getStringArray(R.array.action_type);
                    // A single adapter instance backs both spinners, so positions mean the same
                    // action type on each side.
                    final ArrayAdapter tabSpinnerAdapter = new TabSpinnerAdapter(dialogActivity, actionTypeArr, findTextResultTabLayout);
                    tabSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    trueSpinner.setAdapter(tabSpinnerAdapter);
                    falseSpinner.setAdapter(tabSpinnerAdapter);
                    final EditText findTextOffsetXInput1 = (EditText) dialogView.findViewById(R.id.find_text_click_offset_x);
                    final EditText findTextOffsetYInput1 = (EditText) dialogView.findViewById(R.id.find_text_click_offset_y);
                    dialogView.findViewById(R.id.find_text_rect_layout).setOnClickListener(new NavigationClickListener(dialogActivity, node));
                    findTextResultTabLayout.a(new ConditionDurationSwitcher(trueLayout, falseLayout, trueSpinner, trueDurationDesc, node, dialogActivity, falseSpinner, falseDurationDesc));
                    findTextOffsetXInput1.setText("" + node.getDouble("find_text_click_offset_x", 0.0));
                    findTextOffsetYInput1.setText("" + node.getDouble("find_text_click_offset_y", 0.0));
                    // Stored positions default to 1 for the false branch and 0 for the true
                    // branch. Selections are applied before the listeners are attached, and the
                    // visibility that matches them is set directly below.
                    final int falsePosition = node.getInt(1, "action_type_false_position");
                    falseSpinner.setSelection(falsePosition);
                    final int truePosition = node.getInt(0, "action_type_true_position");
                    trueSpinner.setSelection(truePosition);
                    // Only positions 0, 4 and 5 have durations. Position 5 relabels the field as a
                    // swipe duration.
                    if (falsePosition == 0 || falsePosition == 4 || falsePosition == 5) {
                        dialogView.findViewById(R.id.duration_layout_false).setVisibility(View.VISIBLE);
                        if(falsePosition == 5){
                            falseDurationDesc.setText(R.string.swipe_duration);
                        }
                    } else {
                        dialogView.findViewById(R.id.duration_layout_false).setVisibility(View.GONE);
                    }
                    if (truePosition == 0 || truePosition == 4 || truePosition == 5) {
                        dialogView.findViewById(R.id.duration_layout_true).setVisibility(View.VISIBLE);
                        if(truePosition == 5) {
                            trueDurationDesc.setText(R.string.swipe_duration);
                            // For true positions 4 and 5, a local ACTION_REFRESH broadcast carries
                            // the node id and a "true_click" or "true_swipe" status. The false
                            // side sends no such broadcast here.
                            Intent trueIntent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
                            trueIntent.putExtra("type", "Condition");
                            trueIntent.putExtra("status", "true_swipe");
                            trueIntent.putExtra("id", node.id);
                            LocalBroadcaster.getInstance(dialogActivity).sendBroadcast(trueIntent);
                        } else if (truePosition == 4) {
                            Intent trueIntent = new Intent("com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService.ACTION_REFRESH");
                            trueIntent.putExtra("type", "Condition");
                            trueIntent.putExtra("status", "true_click");
                            trueIntent.putExtra("id", node.id);
                            LocalBroadcaster.getInstance(dialogActivity).sendBroadcast(trueIntent);
                        }
                        // The click offset fields are shown only for the first action type
                        if(truePosition == 0){
                            findTextClickOffsetLayout.setVisibility(View.VISIBLE);
                        } else {
                            findTextClickOffsetLayout.setVisibility(View.GONE);
                        }
                    } else {
                        dialogView.findViewById(R.id.duration_layout_true).setVisibility(View.GONE);
                    }
                    trueSpinner.setOnItemSelectedListener(new TrueConditionItemSelectedListener(dialogView, findTextClickOffsetLayout, duration1TrueInput, duration2TrueInput, trueDurationDesc, node, dialogActivity));
                    falseSpinner.setOnItemSelectedListener(new FalseConditionItemSelectedListener(dialogView, duration1FalseInput, duration2FalseInput, falseDurationDesc, node, dialogActivity));
                    // The save listener gets every field of both branches together with the
                    // spinners and the action type names, so it can read whatever the user edits
                    // before saving.
                    dialogView.findViewById(R.id.btn_save).setOnClickListener(new ConditionSaveListener(dialogActivity, node,
                            duration1TrueInput,
                            duration2TrueInput,
                            sleep1TrueInput,
                            sleep2TrueInput,
                            duration1FalseInput,
                            duration2FalseInput,
                            sleep1FalseInput,
                            sleep2FalseInput,
                            findTextOffsetXInput1,
                            findTextOffsetYInput1,
                            dialogView,
                            repeatCountTrueInput,
                            repeatIntervalTrueInput,
                            repeatCountFalseInput,
                            repeatIntervalFalseInput,
                            titleLayout,
                            findTextLayout,
                            trueSpinner,
                            actionTypeArr,
                            falseSpinner,
                            dialogObj
                    ));
                    // Cancel listener variants differ by dialog type: 2 for click, 0 for swipe, 1
                    // for condition.
                    dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new DialogButtonClickListener(dialogObj, dialogActivity, 1));
                    dialogObj.setContentView(dialogView);
                    dialogObj.setCancelable(false);
                    dialogObj.show();
                } else if ("DELETE".equals(eventType)) {
                    ConfirmDialogBuilder builder = new ConfirmDialogBuilder(dialogActivity);
                    // The title joins the delete label and the node title, for example "Delete: My
                    // task".
                    String deleteTitle = dialogActivity.getString(R.string.common_delete) + ": " + dialogActivity.node.title;
                    AlertParams params = (AlertParams) builder.params;
                    params.title = deleteTitle;
                    params.message = params.context.getText(R.string.common_confirm_delete);
                    // This runnable is passed on so the button listeners can reach the task and
                    // its activity. Codes 0 and 1 are the delete confirm and cancel, and 2 and 3
                    // below are the exit confirm and cancel.
                    builder.setPositiveButton(R.string.common_delete, new DialogHostClickListener(this, 0));
                    builder.setNegativeButton(R.string.common_cancel, new DialogHostClickListener(this, 1));
                    builder.create().show();
                } else if ("EXIT".equals(eventType)) {
                    ConfirmDialogBuilder builder = new ConfirmDialogBuilder(dialogActivity);
                    AlertParams params = (AlertParams) builder.params;
                    params.title = params.context.getText(R.string.dialog_exit_confirm_title);
                    builder.setPositiveButton(R.string.common_exit, new DialogHostClickListener(this, 2));
                    builder.setNegativeButton(R.string.common_cancel, new DialogHostClickListener(this, 3));
                    builder.create().show();
                }
                break;
            case 5:
                p_2 requestHolder = (p_2) b;
                requestHolder.c.d(requestHolder);
                break;
            case 6:
                PanelHolder panelHolder = (PanelHolder) b;
                Window.Callback callback = panelHolder.windowCallback;
                Menu menu = panelHolder.getMenu();
                // Item-change dispatch is paused so clearing and rebuilding the menu does not
                // notify observers for each step. The finally block resumes it even if a callback
                // throws.
                MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If either callback declines the panel, the menu is cleared again, so a
                    // half-built menu is never left showing.
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
                break;
            case 7:
                NodeStore nodeStore = null;
                ListFragment listFragment = (ListFragment) b;
                try {
                    // The project list reaches the fragment as handler message 200. On any
                    // exception the trace is printed and message 500 ends the refresh as failed.
                    // The store is closed in every case.
                    nodeStore = new NodeStore(listFragment.getContext(), 1);
                    ArrayList projects = nodeStore.listProjects();
                    listFragment.handler.obtainMessage(200, projects).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                    listFragment.handler.sendEmptyMessage(500);
                } finally {
                    if (nodeStore != null) {
                        nodeStore.close();
                    }
                }
                break;
            case 8:
                DownloadTask downloadTask = (DownloadTask) b;
                Downloader.getInstance(downloadTask.context).resume(downloadTask.info.getId());
                break;
            case 9:
                ScreenCaptureService.dispatch(new KindCallback(this, 21));
                break;
            case 10:
                ScreenCaptureService.dispatch(new KindCallback(this, 22));
                break;
            case 11:
                ScreenCaptureService.dispatch(new KindCallback(this, 23));
                break;
            case 12:
                ScreenCaptureService.dispatch(new KindCallback(this, 24));
                break;
            case 13:
                ScreenCaptureService screenCapService = (ScreenCaptureService) b;
                // The check posts itself again after 2000 ms from the finally block, so it keeps
                // repeating even when a pass throws. The ocrReady flag ensures a tip shows only
                // when readiness changes, not on every poll.
                KindRunnable runnable = screenCapService.ocrCheckRunnable;
                try {
                    if(ScreenCaptureService.isOcrReady()){
                        if(!screenCapService.ocrReady) {
                            screenCapService.ocrReady = true;
                            ScreenCaptureService.showTip(screenCapService, screenCapService.getString(R.string.orc_success_tip));
                        }
                    } else {
                        if(screenCapService.ocrReady) {
                            screenCapService.ocrReady = false;
                            ScreenCaptureService.showTip(screenCapService, screenCapService.getString(R.string.orc_fail_tip));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    screenCapService.handler.postDelayed(runnable, 2000);
                }
                break;
            case 14:
                InteractiveView popupList = (InteractiveView) b;
                // The pending reference is cleared before the drawable state is refreshed.
                popupList.hoverRunnable = null;
                popupList.drawableStateChanged();
                break;
            case 15:
                SearchView$SearchAutoComplete autoComplete = (SearchView$SearchAutoComplete) b;
                // The flag is cleared after the request, so the soft keyboard is asked for at most
                // once per time it is set. "input_method" is Context.INPUT_METHOD_SERVICE.
                if (autoComplete.f) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
                    autoComplete.f = false;
                }
                break;
            case 16:
                ((Toolbar) b).u();
                break;
            case 17:
                View endIconView = ((TextInputLayout) b).c.g;
                endIconView.performClick();
                // Jumping the drawables after the click shows the end icon's new state without its
                // transition animation.
                endIconView.jumpDrawablesToCurrentState();
                break;
            case 18:
                ScriptToggleClickListener toggleListener = (ScriptToggleClickListener) b;
                Activity hostActivity = (BaseActivity) toggleListener.target;
                NodeStore projectStore = null;
                NodeStore childStore = null;
                try {
                    // Two stores are opened, one with 1 and one with 0. The project goes into the
                    // first and its child nodes into the second. Both are closed in finally, and
                    // tip 3 is posted after every path, including the early return on empty input.
                    projectStore = new NodeStore(hostActivity, 1);
                    childStore = new NodeStore(hostActivity, 0);
                    String json = ((TextInputLayout) toggleListener.view).getEditText().getText().toString();
                    if (TextUtils.isEmpty(json)) {
                        hostActivity.runOnUiThread(new DialogTipRunnable(this, 0));
                        return;
                    } else {
                        // Missing keys become empty strings. Keys arg1 and arg2 are stored as the
                        // project's work_id and num_index.
                        JSONObject root = new JSONObject(json);
                        String title = "";
                        String type = "";
                        String data = "";
                        String workId = "";
                        String numIndex = "";
                        if (root.has("title")) {
                            title = root.getString("title");
                        }
                        if (root.has("type")) {
                            type = root.getString("type");
                        }
                        if (root.has("data")) {
                            data = root.getString("data");
                        }
                        if (root.has("arg1")) {
                            workId = root.getString("arg1");
                        }
                        if (root.has("arg2")) {
                            numIndex = root.getString("arg2");
                        }
                        // The project is inserted first because its returned id links every child
                        // node. There is no rollback, so if a later step throws, the rows already
                        // inserted stay and tip 2 is shown.
                        String projectId = projectStore.insertProject(title, type, data, workId, numIndex);
                        String nodes = "";
                        if (root.has("nodes")) {
                            nodes = root.getString("nodes");
                        }
                        // When "nodes" is missing, an empty string is parsed here, which throws
                        // JSONException and takes the tip 2 path.
                        JSONArray childrenJson = new JSONArray(nodes);
                        for (int i = 0; i < childrenJson.length(); i++) {
                            JSONObject childJson = childrenJson.getJSONObject(i);
                            String childTitle = "";
                            int childNumIndex = 0;
                            String childType = "";
                            String childData = "";
                            String childArg1 = "";
                            String childArg2 = "";
                            if (childJson.has("title")) {
                                childTitle = childJson.getString("title");
                            }
                            if (childJson.has("num_index")) {
                                childNumIndex = childJson.getInt("num_index");
                            }
                            if (childJson.has("type")) {
                                childType = childJson.getString("type");
                            }
                            if (childJson.has("data")) {
                                childData = childJson.getString("data");
                            }
                            if (childJson.has("arg1")) {
                                childArg1 = childJson.getString("arg1");
                            }
                            if (childJson.has("arg2")) {
                                childArg2 = childJson.getString("arg2");
                            }
                            childStore.insertNode(projectId, childTitle, childType, childData, childNumIndex, childArg1, childArg2);
                        }
                        hostActivity.runOnUiThread(new DialogTipRunnable(this, 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hostActivity.runOnUiThread(new DialogTipRunnable(this, 2));
                } finally {
                    if (projectStore != null) {
                        projectStore.close();
                    }
                    if (childStore != null) {
                        childStore.close();
                    }
                    hostActivity.runOnUiThread(new DialogTipRunnable(this, 3));
                }
                break;
            case 19:
                ((RecyclerHost) b).setScrollState(0);
                break;
            case 20:
                SheetStateRunnable sheetStateRunnable = (SheetStateRunnable) b;
                // The posted flag is cleared first so a new post can be queued from inside the
                // calls below.
                sheetStateRunnable.isPosted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetStateRunnable.behavior;
                DragHelper dragHelper = bottomSheetBehavior.Q;
                // While the drag helper is still settling, settling continues toward the target.
                // Otherwise the target state is applied through M, but only when P equals 2.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (bottomSheetBehavior.P == 2) {
                        bottomSheetBehavior.M(sheetStateRunnable.targetState);
                    }
                } else {
                    sheetStateRunnable.continueSettlingToState(sheetStateRunnable.targetState);
                }
                break;
            case 21:
                ScrollRunnable scrollRunnable = (ScrollRunnable) b;
                InteractiveView targetView = scrollRunnable.target;
                Scroller scroller = scrollRunnable.scroller;
                if (scrollRunnable.animating) {
                    // A reset restarts timing. stopTime -1 means no stop has been requested yet,
                    // and deltaTime is seeded with the start so the first frame's elapsed time is
                    // near zero.
                    if (scrollRunnable.needsReset) {
                        scrollRunnable.needsReset = false;
                        long startTimestamp = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = startTimestamp;
                        scroller.stopTime = -1;
                        scroller.deltaTime = startTimestamp;
                        scroller.stopValue = 0.5f;
                    }
                    // The scroll runs until a requested stop plus rampDownDuration has passed, or
                    // until shouldAnimate() returns false. After that the animating flag is
                    // cleared and no further frame is posted.
                    if ((scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) && scrollRunnable.shouldAnimate()) {
                        if (scrollRunnable.needsCancelTouch) {
                            scrollRunnable.needsCancelTouch = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // ACTION_CANCEL is sent once per scroll so the view drops the touch
                            // sequence it is tracking before the list moves under it.
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A zero deltaTime means start timing was never set.
                        if (scroller.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }

                        long currentAnimationTimestamp = AnimationUtils.currentAnimationTimeMillis();
                        float easedProgressX = scroller.getValueAt(currentAnimationTimestamp);
                        // v = 4x - 4x² maps eased progress 0..1 onto a curve that is 0 at both
                        // ends and peaks at 1 when x is 0.5. For example, x 0.25 gives v 0.75.
                        float v = 4.0f * easedProgressX + (-4.0f * easedProgressX * easedProgressX);
                        long elapsed = currentAnimationTimestamp - scroller.deltaTime;
                        scroller.deltaTime = currentAnimationTimestamp;
                        // The offset is elapsed ms × v × targetVelocity. For example, 16 ms × 0.75
                        // × 2 gives 24. The cast to int drops the fraction toward zero.
                        float scrollOffset = ((float) elapsed * v) * scroller.targetVelocity;

                        scrollRunnable.targetList.scrollListBy((int) scrollOffset);
                        WeakHashMap viewMap = ViewTagCompat.viewMap;
                        // Posting itself on the next animation frame keeps the loop going while
                        // animating stays true.
                        targetView.postOnAnimation(this);
                    } else {
                        scrollRunnable.animating = false;
                    }
                }
                break;
            case 22:
                ((DragHelper) b).setDragState(0);
                break;
            case 23:
                NavigationClickListener refreshListener = (NavigationClickListener) b;
                ((View) refreshListener.payload).setVisibility(View.INVISIBLE);
                ((WebViewActivity) refreshListener.host).c.reload();
                break;
            case 24:
                ActiveResources tracker = (ActiveResources) b;
                TaskHost taskHost = (TaskHost) tracker.d;
                // The tracker is wrapped in a DeferredRunnable with code 24 and queued, not run
                // here.
                DeferredRunnable openRunnable = new DeferredRunnable(tracker, 24);
                ((TaskQueue) taskHost).enqueue(openRunnable);
                break;
            case 25:
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) b;
                RefreshRunnable refreshRunnable = new RefreshRunnable(0, refreshLayout, false);
                // The refresh runnable runs 2000 ms later on B0, not immediately.
                refreshLayout.B0.postDelayed(refreshRunnable, 2000);
                break;
            default:
                ActiveResources cleanupTracker = (ActiveResources) b;
                cleanupTracker.getClass();
                // This loop returns only when interrupted, so this branch must run on a thread of
                // its own. Each reference taken from the queue goes to e. On interruption the
                // interrupt flag is set again and the loop ends.
                while (true) {
                    try {
                        cleanupTracker.e((CleanupRef) cleanupTracker.c.remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
        }
    }
}
