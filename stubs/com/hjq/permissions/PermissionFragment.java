// Stand-in for the permission library's fragment, which no registry serves.
package com.hjq.permissions;

import android.app.Fragment;

public class PermissionFragment extends Fragment {
}
