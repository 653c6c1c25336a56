package com.obdefen.unokingcards2017;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

/**
 * A true thirdFragment.isDetached() sends it to ft.attach before ft.show. Exactly one tab is
 * highlighted and the other two are reset.
 */
class ThirdTabListener implements View.OnClickListener
{
    final HurrayHelp help;

    ThirdTabListener(HurrayHelp help)
    {
        this.help = help;
    }

    @Override
    public void onClick(View v)
    {
        FragmentTransaction ft = help.getSupportFragmentManager().beginTransaction();
        if (help.thirdFragment.isDetached()) ft.attach(help.thirdFragment);
        ft.show(help.thirdFragment);
        ft.hide(help.firstFragment);
        ft.hide(help.secondFragment);
        ft.commit();

        help.thirdFragment.onResume();
        help.thirdTab.setBackgroundResource(R.drawable.tab_highlight);
        help.firstTab.setBackgroundResource(R.drawable.tab_default);
        help.secondTab.setBackgroundResource(R.drawable.tab_default);
    }
}
