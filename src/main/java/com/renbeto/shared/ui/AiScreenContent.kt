package com.renbeto.shared.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Connects viewModel state and callbacks to MainScreen, and forwards onAction to it unchanged.
 */
@Composable
fun MainScreen(
    viewModel: AppController,
    onAction: (String) -> Unit,
) {
    // Arguments are positional, so each one must stay in MainScreen's parameter order. Swapping
    // two of the same type, such as two Booleans or two () -> Unit callbacks, still compiles but
    // wires the wrong state or action. The key set is rebuilt from viewModel.sites() on every
    // recomposition, and the {} slot passes a no-op. The theme is applied around the app root.
    // Arguments follow MainScreen's parameter order.
    MainScreen(
        viewModel.sites(),
        viewModel.selectedSite.value,
        viewModel::selectSite,
        viewModel.currentUrl.value,
        viewModel::updateUrl,
        viewModel.inputText.value,
        viewModel::updateInputText,
        viewModel::send,
        viewModel::showAttachSheet,
        viewModel::toggleInputExpanded,
        viewModel.expanded.value,
        viewModel.attachName.value,
        viewModel::clearAttach,
        viewModel::onFabAction,
        onAction,
        viewModel.showManageAi.value,
        viewModel::dismissManageAi,
        viewModel.allSites(),
        viewModel.sites().map { it.key }.toSet(),
        viewModel::saveManageAi,
        viewModel.settingsTab.value,
        viewModel::updateSettingsTab,
        viewModel.alwaysNewSession.value,
        viewModel::updateAlwaysNewSession,
        viewModel.languageLabel.value,
        viewModel::openLanguagePicker,
        viewModel.themeLabel.value,
        viewModel::openThemePicker,
        viewModel.appVersion.value,
        { viewModel.checkForUpdate(false) },
        viewModel.checkingUpdate.value,
        viewModel.updateAvailable.value,
        viewModel.showHistory.value,
        viewModel::dismissHistory,
        viewModel.historyItems.value,
        viewModel::pickHistory,
        viewModel::deleteHistory,
        viewModel::clearHistory,
        {},
        viewModel.attachSheetVisible.value,
        viewModel::dismissAttachSheet,
        viewModel::pickFromCamera,
        viewModel::pickImage,
        viewModel::pickFile,
        viewModel.showWelcome.value,
        viewModel::confirmWelcome,
        viewModel::dismissWelcome,
        viewModel.fileAccessWarnPending.value,
        viewModel::confirmFileWarn,
        viewModel::dismissFileWarn,
        viewModel.pendingUpdate.value,
        viewModel.updateProgress.value,
        viewModel::startDownloadUpdate,
        viewModel::cancelUpdate,
        viewModel.showLanguagePicker.value,
        viewModel.preferredLanguage.value,
        viewModel::dismissLanguagePicker,
        viewModel::pickLanguage,
        viewModel.showThemePicker.value,
        viewModel.preferredTheme.value,
        viewModel::dismissThemePicker,
        viewModel::pickTheme,
        viewModel.fabMenuExpanded.value,
        viewModel::openFabMenu,
        viewModel::dismissFabMenu,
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
