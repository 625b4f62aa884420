package com.renbeto.shared.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Connects controller state and callbacks to MainScreen, and forwards onAction to it unchanged.
 */
@Composable
fun MainScreen(
    controller: AppController,
    onAction: (String) -> Unit,
) {
    // Arguments are positional, so each one must stay in MainScreen's parameter order. Swapping
    // two of the same type, such as two Booleans or two () -> Unit callbacks, still compiles but
    // wires the wrong state or action. The key set is rebuilt from controller.sites() on every
    // recomposition, and the {} slot passes a no-op. The theme is applied around the app root.
    // Arguments follow MainScreen's parameter order.
    MainScreen(
        controller.sites(),
        controller.selectedSite.value,
        controller::selectSite,
        controller.currentUrl.value,
        controller::updateUrl,
        controller.inputText.value,
        controller::updateInputText,
        controller::send,
        controller::showAttachSheet,
        controller::toggleInputExpanded,
        controller.expanded.value,
        controller.attachName.value,
        controller::clearAttach,
        controller::onFabAction,
        onAction,
        controller.showManageAi.value,
        controller::dismissManageAi,
        controller.allSites(),
        controller.sites().map { it.key }.toSet(),
        controller::saveManageAi,
        controller.settingsTab.value,
        controller::updateSettingsTab,
        controller.alwaysNewSession.value,
        controller::updateAlwaysNewSession,
        controller.languageLabel.value,
        controller::openLanguagePicker,
        controller.themeLabel.value,
        controller::openThemePicker,
        controller.appVersion.value,
        { controller.checkForUpdate(false) },
        controller.checkingUpdate.value,
        controller.updateAvailable.value,
        controller.showHistory.value,
        controller::dismissHistory,
        controller.historyItems.value,
        controller::pickHistory,
        controller::deleteHistory,
        controller::clearHistory,
        {},
        controller.attachSheetVisible.value,
        controller::dismissAttachSheet,
        controller::pickFromCamera,
        controller::pickImage,
        controller::pickFile,
        controller.showWelcome.value,
        controller::confirmWelcome,
        controller::dismissWelcome,
        controller.fileAccessWarnPending.value,
        controller::confirmFileWarn,
        controller::dismissFileWarn,
        controller.pendingUpdate.value,
        controller.updateProgress.value,
        controller::startDownloadUpdate,
        controller::cancelUpdate,
        controller.showLanguagePicker.value,
        controller.preferredLanguage.value,
        controller::dismissLanguagePicker,
        controller::pickLanguage,
        controller.showThemePicker.value,
        controller.preferredTheme.value,
        controller::dismissThemePicker,
        controller::pickTheme,
        controller.fabMenuExpanded.value,
        controller::openFabMenu,
        controller::dismissFabMenu,
    )
}

/**
 * Applies only the given colour scheme, so typography and shapes keep MaterialTheme's defaults.
 */
@Composable
fun GeminiTheme(
    colorScheme: ColorScheme,
    content: @Composable () -> Unit,
) {
    MaterialTheme(colorScheme = colorScheme, content = content)
}
