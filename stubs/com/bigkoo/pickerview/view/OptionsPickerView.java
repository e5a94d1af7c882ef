// Stand-in for Android-PickerView's OptionsPickerView: up to three linked wheels of options; the
// second wheel lists the options under the first one's item, the third those under the second's.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> options1Items;
    private List<? extends List<T>> options2Items;
    private List<? extends List<? extends List<T>>> options3Items;
    private int selectOption;

    public OptionsPickerView(PickerOptions options, OnOptionsSelectListener listener, int selectOption) {
        super(options, 3);
        this.listener = listener;
        this.selectOption = selectOption;
        for (int i = 0; i < wheels.size(); i++) {
            wheels.get(i).setOnItemSelectedListener(index -> link());
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel(0).setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel(0).setCurrentItem(selectOption);
        setVisible(wheel(1), options2Items != null);
        setVisible(wheel(2), options3Items != null);
        link();
    }

    public void setSelectOptions(int option1) {
        selectOption = option1;
        if (options1Items != null) {
            wheel(0).setCurrentItem(option1);
            link();
        }
    }

    private static void setVisible(WheelView wheel, boolean visible) {
        if (wheel != null) {
            wheel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Fills the second and third wheels with the options under the items chosen before them. */
    private void link() {
        int index1 = wheel(0).getCurrentItem();
        if (options2Items != null && wheel(1) != null && index1 < options2Items.size()) {
            wheel(1).setAdapter(new ArrayWheelAdapter<>(options2Items.get(index1)));
            wheel(1).setCurrentItem(wheel(1).getCurrentItem());
            int index2 = wheel(1).getCurrentItem();
            if (options3Items != null && wheel(2) != null && index1 < options3Items.size()
                    && index2 < options3Items.get(index1).size()) {
                wheel(2).setAdapter(new ArrayWheelAdapter<>(options3Items.get(index1).get(index2)));
                wheel(2).setCurrentItem(wheel(2).getCurrentItem());
            }
        }
    }

    @Override
    public void returnData() {
        if (listener == null || options1Items == null) {
            return;
        }
        int option2 = options2Items != null ? wheel(1).getCurrentItem() : 0;
        int option3 = options3Items != null ? wheel(2).getCurrentItem() : 0;
        listener.onOptionsSelect(wheel(0).getCurrentItem(), option2, option3, clickedView());
    }
}
