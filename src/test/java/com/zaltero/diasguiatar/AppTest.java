/*
 * Robolectric tests that check the generated resource classes and the manifest agree with the
 * packaged resources. The first test maps every ID in the app's and the library's R classes back
 * to its entry name. The second test reads the application entry and compares its label, icon,
 * banner, theme and Play services meta-data with the expected resources.
 */
package com.zaltero.diasguiatar;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, com.nv.mylibrary.R.class}) {
            for (Class<?> type : r.getClasses()) {
                // Styleable fields hold attribute arrays and indices rather than resource IDs, so
                // resolving them would fail.
                if (type.getSimpleName().equals("styleable")) {
                    continue;
                }
                for (Field field : type.getFields()) {
                    String name = context.getResources().getResourceEntryName(field.getInt(null));
                    // Entry names may contain dots, which R field names turn into underscores; for
                    // example, style Theme.App is field Theme_App.
                    assertEquals(field.getName(), name.replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void hostLoadsApplicationFromManifest() throws Exception {
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(context.getResources().getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }
}
