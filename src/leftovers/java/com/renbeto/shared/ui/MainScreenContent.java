/*
 * Holds every input of SharedComposablesKt.MainScreen and calls it again when invoked with a
 * composer. The inputs are 65 values (lists, the selected site, strings, booleans, ints, a
 * SiteConfig, a nested ComposableContent and many Action and ValueCallback2 callbacks) plus seven
 * change-flag words. The constructor only stores its arguments, and invoke only forwards them;
 * nothing here reads or changes the values. Because every field is final, a screen with any
 * different value needs a new instance. Lists and sets are kept by reference, so a later change by
 * their owner to those same collection objects is seen when invoke runs.
 */
package com.renbeto.shared.ui;

import androidx.compose.runtime.Composer;
import base.Unit;
import functions.Action;
import functions.ComposableContent;
import functions.ValueCallback2;
import java.util.List;
import java.util.Set;
import app.sites.AiSite;
import sites.SiteConfig;

public final class MainScreenContent implements ComposableContent {
    /**
     * Raw List with no element type. Elements are not checked here, and MainScreen receives the
     * same list object.
     */
    public final List items;
    public final AiSite selectedSite;
    public final ValueCallback2 onSelectSite;
    public final String query;
    public final ValueCallback2 onQueryChange;
    public final String hint;
    public final ValueCallback2 onSubmit;
    public final Action onBack;
    public final Action onHome;
    public final Action onRefresh;
    /**
     * Booleans such as this are copied by value at construction, so flipping the source value
     * afterwards does not affect this instance; only a new instance carries the new value.
     */
    public final boolean isLoading;
    public final String title;
    public final Action onTitleClick;
    public final ValueCallback2 onItemClick;
    public final ValueCallback2 onItemLongClick;
    public final boolean isTrayExpanded;
    public final Action onExpand;
    public final List conversation;
    /**
     * Raw Set stored by reference like the three lists; this class never iterates it.
     */
    public final Set selectedIds;
    /**
     * Nested content function forwarded to MainScreen as is; this class never invokes it.
     */
    public final ComposableContent mainContent;
    /**
     * No range check happens here, so any int, negative included, reaches MainScreen.
     */
    public final int selectedIndex;
    public final ValueCallback2 onIndexChange;
    public final boolean showDialog;
    public final ValueCallback2 onDialogResult;
    public final String dialogTitle;
    public final Action onDialogDismiss;
    public final String message;
    public final Action onMessageAction;
    public final String footerLabel;
    public final Action onFooterAction;
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final boolean isCollapsed;
    public final Action onCollapse;
    public final List participants;
    public final ValueCallback2 onParticipantClick;
    public final ValueCallback2 onParticipantLongClick;
    public final Action onClearSelection;
    public final ValueCallback2 onCopy;
    public final boolean showScrollToBottom;
    public final Action onScrollToBottom;
    public final Action onNext;
    public final Action onPrevious;
    public final Action onConfirm;
    public final boolean enabled;
    public final Action onEnable;
    public final Action onDisable;
    public final boolean includeHistory;
    public final ValueCallback2 onIncludeHistoryChange;
    public final Action onHelp;
    /**
     * The only SiteConfig input. It is never dereferenced in this class, so nothing here rejects
     * null.
     */
    public final SiteConfig siteConfig;
    /**
     * Passed through unchecked, like selectedIndex.
     */
    public final int attachmentCount;
    public final Action onAttach;
    public final ValueCallback2 onRemoveAttachment;
    public final boolean disableReasoning;
    /**
     * Strings are kept as given; the constructor has no checks, so null is not rejected.
     */
    public final String modelKey;
    public final Action onModelClick;
    public final ValueCallback2 onModelChange;
    public final boolean showLogin;
    public final String username;
    public final Action onLogin;
    public final ValueCallback2 onLoginResult;
    public final boolean showError;
    public final Action onRetry;
    public final Action onDismissError;
    /**
     * changed through changed6 are seven int words handed to MainScreen after the composer, in the
     * same order. The constructor takes them after all 65 values.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;
    public final int changed5;
    public final int changed6;

    /**
     * The 72 parameters must stay in the same order as the fields and as the MainScreen call. Many
     * neighbours share a type, such as onBack, onHome and onRefresh, or canGoBack, canGoForward
     * and isCollapsed, so a swapped pair compiles silently and wires the wrong callback or flag.
     */
    public MainScreenContent(List items, AiSite selectedSite, ValueCallback2 onSelectSite, String query,
            ValueCallback2 onQueryChange, String hint, ValueCallback2 onSubmit, Action onBack, Action onHome,
            Action onRefresh, boolean isLoading, String title, Action onTitleClick, ValueCallback2 onItemClick,
            ValueCallback2 onItemLongClick, boolean isTrayExpanded, Action onExpand, List conversation,
            Set selectedIds, ComposableContent mainContent, int selectedIndex, ValueCallback2 onIndexChange,
            boolean showDialog, ValueCallback2 onDialogResult, String dialogTitle, Action onDialogDismiss,
            String message, Action onMessageAction, String footerLabel, Action onFooterAction, boolean canGoBack,
            boolean canGoForward, boolean isCollapsed, Action onCollapse, List participants,
            ValueCallback2 onParticipantClick, ValueCallback2 onParticipantLongClick, Action onClearSelection,
            ValueCallback2 onCopy, boolean showScrollToBottom, Action onScrollToBottom, Action onNext,
            Action onPrevious, Action onConfirm, boolean enabled, Action onEnable, Action onDisable,
            boolean includeHistory, ValueCallback2 onIncludeHistoryChange, Action onHelp, SiteConfig siteConfig,
            int attachmentCount, Action onAttach, ValueCallback2 onRemoveAttachment, boolean disableReasoning,
            String modelKey, Action onModelClick, ValueCallback2 onModelChange, boolean showLogin, String username,
            Action onLogin, ValueCallback2 onLoginResult, boolean showError, Action onRetry, Action onDismissError,
            int changed, int changed1, int changed2, int changed3, int changed4, int changed5, int changed6) {
        this.items = items;
        this.selectedSite = selectedSite;
        this.onSelectSite = onSelectSite;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.hint = hint;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.onHome = onHome;
        this.onRefresh = onRefresh;
        this.isLoading = isLoading;
        this.title = title;
        this.onTitleClick = onTitleClick;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.isTrayExpanded = isTrayExpanded;
        this.onExpand = onExpand;
        this.conversation = conversation;
        this.selectedIds = selectedIds;
        this.mainContent = mainContent;
        this.selectedIndex = selectedIndex;
        this.onIndexChange = onIndexChange;
        this.showDialog = showDialog;
        this.onDialogResult = onDialogResult;
        this.dialogTitle = dialogTitle;
        this.onDialogDismiss = onDialogDismiss;
        this.message = message;
        this.onMessageAction = onMessageAction;
        this.footerLabel = footerLabel;
        this.onFooterAction = onFooterAction;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
        this.isCollapsed = isCollapsed;
        this.onCollapse = onCollapse;
        this.participants = participants;
        this.onParticipantClick = onParticipantClick;
        this.onParticipantLongClick = onParticipantLongClick;
        this.onClearSelection = onClearSelection;
        this.onCopy = onCopy;
        this.showScrollToBottom = showScrollToBottom;
        this.onScrollToBottom = onScrollToBottom;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onConfirm = onConfirm;
        this.enabled = enabled;
        this.onEnable = onEnable;
        this.onDisable = onDisable;
        this.includeHistory = includeHistory;
        this.onIncludeHistoryChange = onIncludeHistoryChange;
        this.onHelp = onHelp;
        this.siteConfig = siteConfig;
        this.attachmentCount = attachmentCount;
        this.onAttach = onAttach;
        this.onRemoveAttachment = onRemoveAttachment;
        this.disableReasoning = disableReasoning;
        this.modelKey = modelKey;
        this.onModelClick = onModelClick;
        this.onModelChange = onModelChange;
        this.showLogin = showLogin;
        this.username = username;
        this.onLogin = onLogin;
        this.onLoginResult = onLoginResult;
        this.showError = showError;
        this.onRetry = onRetry;
        this.onDismissError = onDismissError;
        // These words are stored exactly as given; the bit change for the first one happens only
        // inside invoke.
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
        this.changed5 = changed5;
        this.changed6 = changed6;
    }

    /**
     * Runs the screen with the stored values. The second argument, a boxed Integer, is only
     * dereferenced and its value is unused.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first word gets bit 0 forced on before s_2.R. The other six pass through s_2.R
        // as stored, so flags1 to flags6 mirror changed1 to changed6 position by position.
        int flags = androidx.compose.runtime.s_2.R(changed | 1);
        int flags1 = androidx.compose.runtime.s_2.R(changed1);
        int flags2 = androidx.compose.runtime.s_2.R(changed2);
        int flags3 = androidx.compose.runtime.s_2.R(changed3);
        int flags4 = androidx.compose.runtime.s_2.R(changed4);
        int flags5 = androidx.compose.runtime.s_2.R(changed5);
        int flags6 = androidx.compose.runtime.s_2.R(changed6);
        // Arguments go in field-declaration order, then the composer, then flags and flags1 to
        // flags6. Any field added to this class must be inserted at the matching spot in the
        // constructor, the field list and this call.
        SharedComposablesKt.MainScreen(items, selectedSite, onSelectSite, query, onQueryChange, hint, onSubmit, onBack,
                onHome, onRefresh, isLoading, title, onTitleClick, onItemClick, onItemLongClick, isTrayExpanded,
                onExpand, conversation, selectedIds, mainContent, selectedIndex, onIndexChange, showDialog,
                onDialogResult, dialogTitle, onDialogDismiss, message, onMessageAction, footerLabel, onFooterAction,
                canGoBack, canGoForward, isCollapsed, onCollapse, participants, onParticipantClick,
                onParticipantLongClick, onClearSelection, onCopy, showScrollToBottom, onScrollToBottom, onNext,
                onPrevious, onConfirm, enabled, onEnable, onDisable, includeHistory, onIncludeHistoryChange, onHelp,
                siteConfig, attachmentCount, onAttach, onRemoveAttachment, disableReasoning, modelKey, onModelClick,
                onModelChange, showLogin, username, onLogin, onLoginResult, showError, onRetry, onDismissError,
                composer, flags, flags1, flags2, flags3, flags4, flags5, flags6);
        return Unit.INSTANCE;
    }
}
