package com.calririx.customtable.uMeasure.data;

import java.util.List;

/**
 * Shape section of the form: a list of groups, each holding choice items whose data are the
 * options.
 */
public class ShapeSubData extends PreMeasureData {
    private List<SubSonCloth> data;

    public List<SubSonCloth> getData() {
        return data;
    }

    /**
     * A group, a choice item or an option (key/value from PreMeasureData). checked 1 marks the
     * option chosen (by default, then as picked); show hides a choice item when false;
     * selectedItemKey is the key of the option picked on screen and is what the save sends under
     * the item's key.
     */
    public static class SubSonCloth extends PreMeasureData {
        private String selectedItemKey;
        private int checked;
        private boolean show;
        private List<SubSonCloth> data;

        public String getSelectedItemKey() {
            return selectedItemKey;
        }

        public void setSelectedItemKey(String selectedItemKey) {
            this.selectedItemKey = selectedItemKey;
            // the pick becomes the checked option, so a rebind of the list shows it again
            for (SubSonCloth option : data) option.checked = option.getKey().equals(selectedItemKey) ? 1 : 0;
        }

        public int getChecked() {
            return checked;
        }

        public boolean getShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public List<SubSonCloth> getData() {
            return data;
        }
    }
}
