/*
 * Produces a new Compose resources StringResource on each call to create, chosen by the integer
 * index fixed at construction. Every branch builds data of the same shape. It makes a set of r_2
 * items, each pairing a strings.xml path with the qualifier set that path is filed under, and
 * passes that set with an id and a key to the StringResource constructor. Indexes 0 to 28 each
 * name their own key; any other index, negative ones included, falls to the default branch.
 * Nothing is cached, so repeated calls build new objects each time.
 */
package app.resources;

import java.util.Set;

import kotlin.collections.E_2;
import kotlin.collections.EmptySet;

import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.Qualifier;
import org.jetbrains.compose.resources.RegionQualifier;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.r_2;

import util.StringConcat;
import function.Action;

/**
 * Implements Action so a caller can keep one instance per resource and produce that resource on
 * demand through create; the only state is the index.
 */
public final class StringResourceFactory implements Action {
    /**
     * Selects the switch branch in create: 0 to 28 each pick a named key, and any other value
     * picks the cancel entry. Being public and final, it can be read but not changed after
     * construction.
     */
    public final int index;

    /**
     * Accepts any int without a range check; out-of-range values are not rejected but handled by
     * the default branch.
     */
    public StringResourceFactory(int index) {
        this.index = index;
    }

    // Builds the string resource for this index with its localized variants and the default one
    @Override
    public final Object create() {
        // Shared by every branch as the qualifier set of the base values/strings.xml item, which
        // unlike the three locale items carries no qualifiers at all.
        final EmptySet noQualifiers = EmptySet.INSTANCE;

        // Each branch ends in a return, so no break statements are needed and no branch falls
        // through into the next.
        switch (this.index) {
            case 0: {
                // The Japanese variant is qualified by the language code alone through
                // StringConcat.setOf, the same helper used for the plain Chinese variant below.
                Set jaQualifiers = StringConcat.setOf("ja");
                // Each r_2 item is built from a strings.xml path and its qualifier set; the
                // directory suffix mirrors the qualifiers, as values-ja does for ja.
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                // The Hong Kong variant needs two qualifiers, language zh and region HK, so it is
                // built from an explicit Qualifier array instead of the single-language helper.
                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                // The language-only Chinese variant is created separately from the Hong Kong one,
                // so each keeps its own path: values-zh here and values-zh-rHK above.
                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                // The array lists Japanese, Hong Kong Chinese, general Chinese and then the base
                // file last. E_2.g0 yields the Set that StringResource receives.
                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                // The id is the key with a string: prefix, here string:file_warn_30d_check for key
                // file_warn_30d_check. Renaming a key means changing both arguments together.
                return new StringResource("string:file_warn_30d_check", "file_warn_30d_check", items);
            }
            // Indexes 1 to 4 cover settings labels: check update, the about and basic groups, and
            // language. Each branch rebuilds the same four variants.
            case 1: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                // Every branch allocates its own qualifier sets and items even though most are
                // identical across branches, so a single create call builds all of them afresh.
                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:setting_check_update", "setting_check_update", items);
            }
            case 2: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:setting_group_about", "setting_group_about", items);
            }
            case 3: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:setting_group_basic", "setting_group_basic", items);
            }
            case 4: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:setting_language", "setting_language", items);
            }
            // Index 5 is attach_pick_doc while the related attach_pick_file sits at 17. Indexes
            // follow neither alphabetical nor topical order, so look up the case before reusing a
            // number.
            case 5: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:attach_pick_doc", "attach_pick_doc", items);
            }
            // Index 6 is setting_theme. The theme value labels are spread over 9 (dark), 10
            // (light) and 12 (system), with file_warn_btn_30d at 11 between them.
            case 6: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:setting_theme", "setting_theme", items);
            }
            // Indexes 7 and 8 give the tab labels tab_manage_ai and tab_more_settings.
            case 7: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:tab_manage_ai", "tab_manage_ai", items);
            }
            case 8: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:tab_more_settings", "tab_more_settings", items);
            }
            case 9: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:theme_dark", "theme_dark", items);
            }
            case 10: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:theme_light", "theme_light", items);
            }
            // Index 11 yields file_warn_btn_30d. Its companion file_warn_btn_never is at 22, and
            // the related file_warn_30d_check is at 0.
            case 11: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                // The key file_warn_btn_30d differs from file_warn_30d_check at index 0 only by
                // the btn segment and word order, so check both when editing either.
                return new StringResource("string:file_warn_btn_30d", "file_warn_btn_30d", items);
            }
            case 12: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:theme_system", "theme_system", items);
            }
            // Indexes 13 to 16 yield toast messages: broadcast suffix, broadcasting, checking
            // update and image unsupported.
            case 13: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:toast_broadcast_suffix", "toast_broadcast_suffix", items);
            }
            case 14: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:toast_broadcasting", "toast_broadcasting", items);
            }
            case 15: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                // toast_checking_update is a separate key from update_checking at 24 and
                // update_check_now at 23, even though the wording overlaps.
                return new StringResource("string:toast_checking_update", "toast_checking_update", items);
            }
            case 16: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                // toast_image_unsupported is the last toast entry; index 17 goes back to
                // attachment labels.
                return new StringResource("string:toast_image_unsupported", "toast_image_unsupported", items);
            }
            case 17: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:attach_pick_file", "attach_pick_file", items);
            }
            // Index 18, toggle_input, is the last index before the branches whose variant sets
            // differ.
            case 18: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:toggle_input", "toggle_input", items);
            }
            // Index 19 builds no Japanese item, so update_btn_cancel_today offers only Hong Kong
            // Chinese, Chinese and the base file.
            case 19: {
                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                // With the Japanese item absent, the array starts with the Hong Kong item and
                // still ends with the base file, giving three items instead of four.
                Set items = E_2.g0(new r_2[]{hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:update_btn_cancel_today", "update_btn_cancel_today", items);
            }
            // Index 20 returns to the full four-variant set for update_btn_download, although it
            // lies between the two three-variant indexes.
            case 20: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:update_btn_download", "update_btn_download", items);
            }
            // Index 21, update_cb_30d_remind, likewise omits the Japanese variant. Indexes 19 and
            // 21 are the only branches built from three items.
            case 21: {
                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:update_cb_30d_remind", "update_cb_30d_remind", items);
            }
            case 22: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:file_warn_btn_never", "file_warn_btn_never", items);
            }
            // Indexes 23 to 28 cover the update flow: check now, checking, downloading, failed,
            // message and no new version, each with all four variants.
            case 23: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:update_check_now", "update_check_now", items);
            }
            case 24: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:update_checking", "update_checking", items);
            }
            case 25: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:update_downloading", "update_downloading", items);
            }
            case 26: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:update_failed", "update_failed", items);
            }
            case 27: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                return new StringResource("string:update_message", "update_message", items);
            }
            case 28: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                // Index 28 is the highest explicit case, so the next value, 29, already lands in
                // the default branch.
                return new StringResource("string:update_no_new", "update_no_new", items);
            }
            // Reached for 29 and above and for every negative index. A wrong index therefore
            // yields the valid cancel resource instead of an exception, which can hide a mistaken
            // index.
            default: {
                Set jaQualifiers = StringConcat.setOf("ja");
                r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);

                Set hkQualifiers = E_2.g0(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});

                r_2 hkItem = new r_2("values-zh-rHK/strings.xml", hkQualifiers);

                Set zhQualifiers = StringConcat.setOf("zh");
                r_2 zhItem = new r_2("values-zh/strings.xml", zhQualifiers);

                Set items = E_2.g0(new r_2[]{jaItem, hkItem, zhItem, new r_2("values/strings.xml", noQualifiers)});

                // The default key follows the same id pattern, giving string:cancel.
                return new StringResource("string:cancel", "cancel", items);
            }
        }
    }
}
