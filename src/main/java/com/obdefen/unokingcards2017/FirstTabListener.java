package com.obdefen.unokingcards2017;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

/**
 * A true firstFragment.isDetached() sends it to ft.attach before ft.show. Exactly one tab is
 * highlighted and the other two are reset.
 */
class FirstTabListener implements View.OnClickListener
{
    final HurrayHelp help;

    FirstTabListener(HurrayHelp help)
    {
        this.help = help;
    }

    @Override
    public void onClick(View v)
    {
        FragmentTransaction ft = help.getSupportFragmentManager().beginTransaction();
        if (help.firstFragment.isDetached()) ft.attach(help.firstFragment);
        ft.show(help.firstFragment);
        ft.hide(help.secondFragment);
        ft.hide(help.thirdFragment);
        ft.commit();

        help.firstFragment.onResume();
        help.firstTab.setBackgroundResource(R.drawable.tab_highlight);
        help.secondTab.setBackgroundResource(R.drawable.tab_default);
        help.thirdTab.setBackgroundResource(R.drawable.tab_default);
    }
}
