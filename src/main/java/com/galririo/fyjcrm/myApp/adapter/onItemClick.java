package com.galririo.fyjcrm.myApp.adapter;

import android.view.View;

/**
 * Row click callback of PhoneticRy.
 */
public interface onItemClick {
    void onClick(int position, View view);
}
