/*
 * Wraps a select element as a UI add-on and keeps its options and selection in step with the
 * browser. Each option is registered under a trimmed key, which is both the option text and the
 * lookup into the value map and the option-element map. Selections made on the server mark the
 * option element and record the key, while selections made in the browser arrive through restate.
 * addOption and selectKey register the add-on on the current transaction, and at loop end it sends
 * one update action to the client.
 */
package app.form.addon;

import com.oblaro.core.stm.ClientLoopListener;
import com.oblaro.core.stm.Txn;
import com.oblaro.ui.server.addon.DefaultUIAddOn;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PElement;
import com.oblaro.ui.server.basic.PWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SelectAddOn<T> extends DefaultUIAddOn implements ClientLoopListener, IsPWidget {

    private PElement selectElement;
    private Map<String, T> valuesByKey = new HashMap<>();
    private Map<String, PElement> optionElements = new HashMap<>();
    /**
     * Keys in the order they were selected; getSelectedKey reads index 0, and the same key may
     * appear more than once.
     */
    private List<String> selectedKeys = new ArrayList<>();
    private boolean updatePending = false;

    /**
     * A single select gets allow_single_deselect in the add-on data, and a multiple one gets the
     * multiple property on the element. The element goes to the superclass and is also kept for
     * asWidget.
     */
    public static <T> SelectAddOn<T> create(final boolean multiple) {
        final JSONObject data = new JSONObject();
        if (!multiple) {
            data.put("allow_single_deselect", true);
        }
        final PElement elt = new PElement("select");
        final SelectAddOn<T> addOn = new SelectAddOn<>(elt, data);
        addOn.setElement(elt);

        if (multiple) {
            addOn.setMultiple(true);
        }
        return addOn;
    }

    private SelectAddOn(final PElement element, final JSONObject data) {
        super(element, data);
    }

    private void setElement(final PElement element) {
        this.selectElement = element;
    }

    private void setPlaceholder(final String placeholder) {
        this.selectElement.setAttribute("data-placeholder", placeholder);
    }

    private void setMultiple(final boolean multiple) {
        this.selectElement.setProperty("multiple", Boolean.toString(true));
    }

    @Override
    public PWidget asWidget() {
        return selectElement;
    }

    public String getSelectedKey() {
        if (selectedKeys.isEmpty()) return null;
        return selectedKeys.get(0);
    }

    public T getSelectedValue() {
        final String key = getSelectedKey();
        if (key == null) return null;
        return valuesByKey.get(key);
    }

    public List<String> getSelectedKeyList() {
        return selectedKeys;
    }

    /**
     * A selected key with no registered value, such as one reported by the client but never added,
     * yields null at its position.
     */
    public List<T> getSelectedValues() {
        final List<T> list = new ArrayList<>();
        for (final String key : selectedKeys) {
            list.add(valuesByKey.get(key));
        }
        return list;
    }

    public void clear() {
        selectedKeys.clear();
        valuesByKey.clear();
        optionElements.clear();
        selectElement.clear();
    }

    /**
     * Takes the first key, in HashMap order, whose value equals the argument, so when several
     * values are equal the chosen key is not fixed; with no match nothing changes.
     */
    public void selectValue(final T value, final boolean selected) {
        String firstKey = null;
        for (final Map.Entry<String, T> e : valuesByKey.entrySet()) {
            if (e.getValue().equals(value)) {
                firstKey = e.getKey();
                break;
            }
        }
        if (firstKey != null) selectKey(firstKey, selected);
    }

    /**
     * The trimmed key must have been added through addOption, because its option element is marked
     * here. Selecting a twice stores [a, a], and deselecting removes every copy.
     */
    public void selectKey(final String key, final boolean select) {
        final String trimme = key.trim();
        final PElement element = optionElements.get(trimme);
        element.setAttribute("selected", Boolean.toString(select));
        if (select) {
            selectedKeys.add(trimme);
        } else {
            selectedKeys.removeIf(trimme::equals);
        }
        scheduleUpdate();
    }

    /**
     * Re-adding an existing key appends another option, and both maps then point to the newest
     * one.
     */
    public void addOption(final String key, final T value) {
        final String trimme = key.trim();
        final PElement option = new PElement("option");
        option.setInnerText(trimme);
        selectElement.add(option);
        valuesByKey.put(trimme, value);
        optionElements.put(trimme, option);

        scheduleUpdate();
    }

    @Override
    protected void restate(final JSONObject data) throws JSONException {
        // Only selectedKeys changes here: the client's key is neither trimmed nor checked, option
        // attributes stay as they were, and no update is scheduled.
        if (data.has("change")) {
            final JSONObject changes = data.getJSONObject("change");
            if (changes.has("selected")) {
                final String addedKey = changes.getString("selected");
                selectedKeys.add(addedKey);
            }
            if (changes.has("deselected")) {
                final String removedKey = changes.getString("deselected");
                selectedKeys.removeIf(removedKey::equals);
            }
        }
    }

    private void scheduleUpdate() {
        Txn.get().addClientLoopListener(this);
    }

    @Override
    public void onLoopEnd() {
        updatePending = false;
        final JSONObject data = new JSONObject();
        data.put("action", "update");
        update(data);
    }
}
