/*
 * Maps a fixed integer index to one value on demand. invoke() switches on the index given to the
 * constructor and builds or fetches the object for that slot on each call, with no caching in this
 * class. Indexes 0 to 13 all follow one pattern: they build four entries from strings.xml paths
 * and their qualifier sets, then hand them to z_2 with a "string:"-prefixed key and the bare key.
 * Indexes 14 to 28 return assorted values such as a language constant, a loader, theme colors or
 * defaults, and any other index returns FallbackDefaults.INSTANCE. ResourceKeys creates instances
 * with indexes 0 to 13 and passes them to KeyValue.lazy.
 */
package app.resources;

import core.Unit;

import androidx.compose.runtime.P_2;
import androidx.compose.ui.graphics.C_2;
import androidx.compose.ui.graphics.vector.g_2;

import i18n.Language;
import app.theme.ThemeColors;

import loading.ResourceLoader;

import com.renbeto.shared.ui.SharedComposablesKt;

import util.StringConcat;

import java.util.Set;

import kotlin.collections.A_2;
import kotlin.collections.E_2;

import okhttp3.s_2;

import org.jetbrains.compose.resources.H_2;
import org.jetbrains.compose.resources.j_2;
import org.jetbrains.compose.resources.k_2;
import org.jetbrains.compose.resources.l_2;
import org.jetbrains.compose.resources.m_2;
import org.jetbrains.compose.resources.q_2;
import org.jetbrains.compose.resources.r_2;
import org.jetbrains.compose.resources.u_2;
import org.jetbrains.compose.resources.z_2;

import defaults.FallbackDefaults;
import defaults.RuntimeDefaults;

import functions.Action;

/**
 * Creates the value for one lazily initialized resource, selected by index.
 * Indexes 0 to 13 build string resources with their localized variants.
 */
public final class ResourceFactory implements Action {
    /**
     * Selects the switch branch in invoke(). It is fixed at construction and nothing checks its
     * range, so a value such as -1 or 40 reaches the default branch rather than failing.
     */
    public final int $resourceIndex;

    /**
     * Accepts any int. The meaning of each index lives only in invoke(), so callers and the switch
     * must agree on the numbering.
     */
    public ResourceFactory(int resourceIndex) {
        this.$resourceIndex = resourceIndex;
    }

    /**
     * Indexes 0 to 13, 17 and 18 construct new objects on every call, so callers that want one
     * shared instance must keep the first result themselves.
     */
    @Override
    public final Object invoke() {
        // Starts as Unit.INSTANCE because the branches that break out of the switch instead of
        // returning fall through to the single return at the end. Those are 19, and 20 after it
        // reassigns. Case 16 also returns this unchanged value.
        Object result = Unit.INSTANCE;
        // Read once before the switch and shared by every string branch as the qualifier set of
        // the unqualified values/strings.xml entry.
        A_2 emptyQualifiers = A_2.c;
        switch (this.$resourceIndex) {
            // For index 0 the four entries, in this order, are: values-ja with {"ja"},
            // values-zh-rHK with a k_2 built from "zh" and an m_2 built from "HK", values-zh with
            // {"zh"}, and values/strings.xml with emptyQualifiers. z_2 then gets
            // "string:update_title" and "update_title". Branches 1 to 13 repeat these steps and
            // differ only in the two key strings.
            case 0:
                {
                    Set jaQualifiers = StringConcat.setOf("ja");
                    r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);
                    // The zh-rHK path is the only one whose set holds two qualifier objects, one
                    // from "zh" and one from "HK"; the other localized paths use one string each.
                    Set zhHkQualifiers = E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")});
                    r_2 zhHkItem = new r_2("values-zh-rHK/strings.xml", zhHkQualifiers);
                    Set zhQualifiers = StringConcat.setOf("zh");
                    Set set = E_2.g0(new r_2[]{jaItem, zhHkItem, new r_2("values-zh/strings.xml", zhQualifiers),
                            new r_2("values/strings.xml", emptyQualifiers)});
                    // Each branch passes the key twice, once prefixed with "string:" and once
                    // bare, as in "string:update_title" and "update_title". A new branch should
                    // follow the same form.
                    return new z_2("string:update_title", "update_title", set);
                }
            case 1:
                {
                    Set jaQualifiers = StringConcat.setOf("ja");
                    r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);
                    Set zhHkQualifiers = E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")});
                    r_2 zhHkItem = new r_2("values-zh-rHK/strings.xml", zhHkQualifiers);
                    Set zhQualifiers = StringConcat.setOf("zh");
                    Set set = E_2.g0(new r_2[]{jaItem, zhHkItem, new r_2("values-zh/strings.xml", zhQualifiers),
                            new r_2("values/strings.xml", emptyQualifiers)});
                    return new z_2("string:version_info", "version_info", set);
                }
            case 2:
                {
                    Set jaQualifiers = StringConcat.setOf("ja");
                    r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);
                    Set zhHkQualifiers = E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")});
                    r_2 zhHkItem = new r_2("values-zh-rHK/strings.xml", zhHkQualifiers);
                    Set zhQualifiers = StringConcat.setOf("zh");
                    Set set = E_2.g0(new r_2[]{jaItem, zhHkItem, new r_2("values-zh/strings.xml", zhQualifiers),
                            new r_2("values/strings.xml", emptyQualifiers)});
                    return new z_2("string:welcome_confirm", "welcome_confirm", set);
                }
            case 3:
                {
                    Set jaQualifiers = StringConcat.setOf("ja");
                    r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);
                    Set zhHkQualifiers = E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")});
                    r_2 zhHkItem = new r_2("values-zh-rHK/strings.xml", zhHkQualifiers);
                    Set zhQualifiers = StringConcat.setOf("zh");
                    Set set = E_2.g0(new r_2[]{jaItem, zhHkItem, new r_2("values-zh/strings.xml", zhQualifiers),
                            new r_2("values/strings.xml", emptyQualifiers)});
                    return new z_2("string:file_warn_message", "file_warn_message", set);
                }
            case 4:
                {
                    Set jaQualifiers = StringConcat.setOf("ja");
                    r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);
                    Set zhHkQualifiers = E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")});
                    r_2 zhHkItem = new r_2("values-zh-rHK/strings.xml", zhHkQualifiers);
                    Set zhQualifiers = StringConcat.setOf("zh");
                    Set set = E_2.g0(new r_2[]{jaItem, zhHkItem, new r_2("values-zh/strings.xml", zhQualifiers),
                            new r_2("values/strings.xml", emptyQualifiers)});
                    return new z_2("string:welcome_message", "welcome_message", set);
                }
            case 5:
                {
                    Set jaQualifiers = StringConcat.setOf("ja");
                    r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);
                    Set zhHkQualifiers = E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")});
                    r_2 zhHkItem = new r_2("values-zh-rHK/strings.xml", zhHkQualifiers);
                    Set zhQualifiers = StringConcat.setOf("zh");
                    Set set = E_2.g0(new r_2[]{jaItem, zhHkItem, new r_2("values-zh/strings.xml", zhQualifiers),
                            new r_2("values/strings.xml", emptyQualifiers)});
                    return new z_2("string:welcome_title", "welcome_title", set);
                }
            case 6:
                {
                    Set jaQualifiers = StringConcat.setOf("ja");
                    r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);
                    Set zhHkQualifiers = E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")});
                    r_2 zhHkItem = new r_2("values-zh-rHK/strings.xml", zhHkQualifiers);
                    Set zhQualifiers = StringConcat.setOf("zh");
                    Set set = E_2.g0(new r_2[]{jaItem, zhHkItem, new r_2("values-zh/strings.xml", zhQualifiers),
                            new r_2("values/strings.xml", emptyQualifiers)});
                    // ResourceKeys.close is built from this branch.
                    return new z_2("string:close", "close", set);
                }
            case 7:
                {
                    Set jaQualifiers = StringConcat.setOf("ja");
                    r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);
                    Set zhHkQualifiers = E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")});
                    r_2 zhHkItem = new r_2("values-zh-rHK/strings.xml", zhHkQualifiers);
                    Set zhQualifiers = StringConcat.setOf("zh");
                    Set set = E_2.g0(new r_2[]{jaItem, zhHkItem, new r_2("values-zh/strings.xml", zhQualifiers),
                            new r_2("values/strings.xml", emptyQualifiers)});
                    // ResourceKeys requests index 7 but keeps no field for its result.
                    return new z_2("string:confirm", "confirm", set);
                }
            case 8:
                {
                    Set jaQualifiers = StringConcat.setOf("ja");
                    r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);
                    Set zhHkQualifiers = E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")});
                    r_2 zhHkItem = new r_2("values-zh-rHK/strings.xml", zhHkQualifiers);
                    Set zhQualifiers = StringConcat.setOf("zh");
                    Set set = E_2.g0(new r_2[]{jaItem, zhHkItem, new r_2("values-zh/strings.xml", zhQualifiers),
                            new r_2("values/strings.xml", emptyQualifiers)});
                    return new z_2("string:fab_home", "fab_home", set);
                }
            case 9:
                {
                    Set jaQualifiers = StringConcat.setOf("ja");
                    r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);
                    Set zhHkQualifiers = E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")});
                    r_2 zhHkItem = new r_2("values-zh-rHK/strings.xml", zhHkQualifiers);
                    Set zhQualifiers = StringConcat.setOf("zh");
                    Set set = E_2.g0(new r_2[]{jaItem, zhHkItem, new r_2("values-zh/strings.xml", zhQualifiers),
                            new r_2("values/strings.xml", emptyQualifiers)});
                    return new z_2("string:fab_menu", "fab_menu", set);
                }
            case 10:
                {
                    Set jaQualifiers = StringConcat.setOf("ja");
                    r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);
                    Set zhHkQualifiers = E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")});
                    r_2 zhHkItem = new r_2("values-zh-rHK/strings.xml", zhHkQualifiers);
                    Set zhQualifiers = StringConcat.setOf("zh");
                    Set set = E_2.g0(new r_2[]{jaItem, zhHkItem, new r_2("values-zh/strings.xml", zhQualifiers),
                            new r_2("values/strings.xml", emptyQualifiers)});
                    return new z_2("string:file_warn_never_check", "file_warn_never_check", set);
                }
            case 11:
                {
                    Set jaQualifiers = StringConcat.setOf("ja");
                    r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);
                    Set zhHkQualifiers = E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")});
                    r_2 zhHkItem = new r_2("values-zh-rHK/strings.xml", zhHkQualifiers);
                    Set zhQualifiers = StringConcat.setOf("zh");
                    Set set = E_2.g0(new r_2[]{jaItem, zhHkItem, new r_2("values-zh/strings.xml", zhQualifiers),
                            new r_2("values/strings.xml", emptyQualifiers)});
                    return new z_2("string:file_warn_title", "file_warn_title", set);
                }
            case 12:
                {
                    Set jaQualifiers = StringConcat.setOf("ja");
                    r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);
                    Set zhHkQualifiers = E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")});
                    r_2 zhHkItem = new r_2("values-zh-rHK/strings.xml", zhHkQualifiers);
                    Set zhQualifiers = StringConcat.setOf("zh");
                    Set set = E_2.g0(new r_2[]{jaItem, zhHkItem, new r_2("values-zh/strings.xml", zhQualifiers),
                            new r_2("values/strings.xml", emptyQualifiers)});
                    return new z_2("string:history_clear_all", "history_clear_all", set);
                }
            case 13:
                {
                    Set jaQualifiers = StringConcat.setOf("ja");
                    r_2 jaItem = new r_2("values-ja/strings.xml", jaQualifiers);
                    Set zhHkQualifiers = E_2.g0(new l_2[]{new k_2("zh"), new m_2("HK")});
                    r_2 zhHkItem = new r_2("values-zh-rHK/strings.xml", zhHkQualifiers);
                    Set zhQualifiers = StringConcat.setOf("zh");
                    Set set = E_2.g0(new r_2[]{jaItem, zhHkItem, new r_2("values-zh/strings.xml", zhQualifiers),
                            new r_2("values/strings.xml", emptyQualifiers)});
                    return new z_2("string:history_delete", "history_delete", set);
                }
            // Index 14 returns the Language.ZH constant directly instead of building anything.
            case 14:
                return Language.ZH;
            // Index 15 always yields Boolean.FALSE.
            case 15:
                {
                    P_2 provider = SharedComposablesKt.defaultProvider;
                    return Boolean.FALSE;
                }
            // Index 16 yields Unit.INSTANCE through result, since nothing has reassigned it at
            // this point.
            case 16:
                {
                    P_2 provider = SharedComposablesKt.defaultProvider;
                    return result;
                }
            // Index 17 constructs a new ResourceLoader on each call.
            case 17:
                return new ResourceLoader();
            // Index 18 creates an okhttp3.r_2 with no arguments and wraps it in a new s_2 on each
            // call.
            case 18:
                {
                    okhttp3.r_2 builder = new okhttp3.r_2();
                    return new s_2(builder);
                }
            // Index 19 leaves the switch and so returns Unit.INSTANCE from the final return.
            case 19:
                break;
            // Index 20 is the only branch that replaces result. The value from j_2.a is cast to
            // C_2, which throws ClassCastException if it is of another type, and is then returned
            // after the switch.
            case 20:
                result = (C_2) j_2.a.getValue();
                break;
            case 21:
                return androidx.compose.ui.graphics.A_2.e(1, 1, 0, 28);
            // Index 22 passes the name "emptyImageVector", a width and height of 1 set by one
            // chained assignment, and 1.0F for the next two arguments. It then returns the result
            // of a() on that new object.
            case 22:
                {
                    float width;
                    float height = width = 1;
                    return new androidx.compose.ui.graphics.vector.f("emptyImageVector", width, height, 1.0F, 1.0F, 224).a();
                }
            // Index 23 casts j_2.b's value to g_2 under the same rule as index 20, but returns it
            // at once.
            case 23:
                return (g_2) j_2.b.getValue();
            case 24:
                return q_2.a;
            case 25:
                return u_2.a;
            case 26:
                {
                    kotlin.text.m_2 pattern = H_2.a;
                    return "";
                }
            // Indexes 27 and 28 return existing shared instances rather than new objects.
            case 27:
                return ThemeColors.lightColors;
            case 28:
                return RuntimeDefaults.INSTANCE;
            // Catches every index not listed, including negatives and anything above 28.
            default:
                return FallbackDefaults.INSTANCE;
        }
        // Reached only by indexes 19 and 20.
        return result;
    }
}
