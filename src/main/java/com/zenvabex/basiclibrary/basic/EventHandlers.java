package com.zenvabex.basiclibrary.basic;

import android.view.View;

/**
 * Click handler that layouts hand their views' clicks to (binding variable "handler").
 */
public interface EventHandlers {
    void onClick(View view);
}
