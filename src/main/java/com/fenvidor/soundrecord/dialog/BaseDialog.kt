package com.fenvidor.soundrecord.dialog

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * Every dialog of the app: built with a theme, keeps its context as mContext and handles its own
 * clicks in onClick.
 */
abstract class BaseDialog(var mContext: Context, themeResId: Int) : Dialog(mContext, themeResId),
    View.OnClickListener
