/*
 * Robolectric tests check the app's generated resources: the manifest label, icon and theme; that
 * every id in R resolves back to its own type and field name; and that the AdsAttrs styleable
 * reads adUnitId from an attribute set.
 */
package com.norlador.testensiehierta;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithLabelIconAndTheme() {
        var info = app.getApplicationInfo();
        assertEquals("testensiehierta", info.loadLabel(app.getPackageManager()));
        assertEquals(R.mipmap.icon, info.icon);
        assertEquals(R.style.Theme_IAPTheme, info.theme);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (var type : R.class.getDeclaredClasses()) {
            // R.styleable holds int arrays and attribute indices rather than resource ids, so it
            // is skipped.
            if (type == R.styleable.class) continue;
            for (var field : type.getFields()) {
                String name = app.getResources().getResourceName(field.getInt(null));
                // Resource names read "package:type/entry", so the package is split off and dots
                // become underscores, as in R field names, e.g. "style/Theme.IAPTheme" becomes
                // "style/Theme_IAPTheme".
                assertEquals(type.getSimpleName() + "/" + field.getName(), name.split(":")[1].replace('.', '_'));
            }
        }
    }

    @Test
    public void adsAttrsReadsAdUnitId() {
        var set = Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build();
        assertEquals("unit", app.obtainStyledAttributes(set, R.styleable.AdsAttrs).getString(R.styleable.AdsAttrs_adUnitId));
    }
}
