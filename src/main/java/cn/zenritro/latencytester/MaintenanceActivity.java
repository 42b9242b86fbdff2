/*
 * Shows a static maintenance screen by inflating its layout resource when created.
 */
package cn.zenritro.latencytester;

import android.os.Bundle;

import compat.BaseActivity;

public final class MaintenanceActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427356);
    }
}
