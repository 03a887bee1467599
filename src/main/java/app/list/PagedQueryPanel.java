/*
 * Shows one page of records in a table with a checkbox on each row, a filter box, page links, a
 * page-size choice and sortable headers, and leaves data access to subclasses through queryRecords
 * and countRecords. reload drives everything: it replaces the table, builds a query from
 * currentPage, pageSize and filter, then redraws the headers, page links and rows from the result.
 * The click handlers change that shared state and call reload again, so every change redraws the
 * whole table. Nothing is fetched until reload is first called, and addColumn relies on the table
 * that the constructor creates.
 */
package app.list;

import app.ui.widget.ClearableTable;

import com.galteno.ngdl.nobjects.GaltenoQuery;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PAnchor;
import com.oblaro.ui.server.basic.PButton;
import com.oblaro.ui.server.basic.PCheckBox;
import com.oblaro.ui.server.basic.PHorizontalPanel;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PListBox;
import com.oblaro.ui.server.basic.PTextBox;
import com.oblaro.ui.server.basic.PVerticalPanel;
import com.oblaro.ui.server.basic.PWidget;
import com.oblaro.ui.server.basic.event.PChangeEvent;
import com.oblaro.ui.server.basic.event.PChangeHandler;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;
import com.oblaro.ui.server.basic.event.PValueChangeEvent;
import com.oblaro.ui.server.basic.event.PValueChangeHandler;
import com.oblaro.ui.terminal.basic.PHorizontalAlignment;
import com.oblaro.ui.terminal.basic.PVerticalAlignment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PagedQueryPanel<D> implements IsPWidget {
    private PVerticalPanel root = new PVerticalPanel();
    protected ClearableTable table;
    /**
     * Maps each row checkbox on the current page to its record; reload clears it, and the
     * select-all and row handlers read it.
     */
    protected Map<PCheckBox, D> rowCheckBoxes = new HashMap<>();
    private List<ListColumn<D>> columns = new ArrayList<>();
    protected PCheckBox selectAllBox;
    private PHorizontalPanel pageLinks;
    private PLabel countLabel;
    /**
     * Prefix for cell debug ids; it is empty unless setDebugId sets it.
     */
    private String debugId = "";
    /**
     * Stays null until a header is clicked and is passed unchanged to queryRecords.
     */
    private String orderBy = null;
    private boolean ascending = true;
    private int pageSize = 20;
    /**
     * Page numbers start at 1; the query offset is derived from this value and pageSize.
     */
    private int currentPage = 1;
    private long totalCount;
    /**
     * Raw text from the filter box; reload treats null or a bare "$WHERE" as no filter.
     */
    protected String filter;


    /**
     * Builds the toolbar only; no records are loaded here.
     */
    public PagedQueryPanel() {
        PHorizontalPanel toolbar = new PHorizontalPanel();

        toolbar.setSizeFull();
        toolbar.setVerticalAlignment(PVerticalAlignment.ALIGN_MIDDLE);

        final PTextBox filterBox = new PTextBox("$WHERE ");
        filterBox.setWidth("300px");

        final PButton filterButton = new PButton("Filter");

        filterButton.addClickHandler(new PClickHandler() {
            @Override
            public void onClick(final PClickEvent event) {
                // The page goes back to 1 because the new filter may yield fewer pages than the
                // old page number.
                filter = filterBox.getValue();
                currentPage = 1;
                reload();
            }
        });


        this.countLabel = new PLabel("Found 0 records");
        this.countLabel.setStyleProperty("color", "#000");
        this.countLabel.setStyleProperty("fontSize", "8pt");
        this.countLabel.setStyleProperty("margin", "5px 0px");


        this.pageLinks = new PHorizontalPanel();
        this.pageLinks.setStyleProperty("margin", "0px 20px");

        // This local list box shadows the pageSize field; its item values are the sizes passed to
        // setPageSize.
        final PListBox pageSize = new PListBox();
        pageSize.addItem("20", 20);
        pageSize.addItem("50", 50);
        pageSize.addItem("100", 100);
        pageSize.addItem("200", 200);
        pageSize.addItem("500", 500);
        pageSize.addChangeHandler(new PChangeHandler() {
            @Override
            public void onChange(final PChangeEvent event) {
                PagedQueryPanel.this.setPageSize((int) pageSize.getSelectedValue());
            }
        });


        root.setSizeFull();
        root.add(toolbar);

        final PHorizontalPanel toolbarLeft = new PHorizontalPanel();
        toolbarLeft.setVerticalAlignment(PVerticalAlignment.ALIGN_MIDDLE);
        toolbarLeft.add(filterBox);
        toolbarLeft.add(filterButton);

        toolbar.add(toolbarLeft);

        final PHorizontalPanel toolbarRight = new PHorizontalPanel();
        toolbarRight.setVerticalAlignment(PVerticalAlignment.ALIGN_MIDDLE);
        toolbarRight.add(pageLinks);
        toolbarRight.add(new PLabel("Page size: "));
        toolbarRight.add(pageSize);
        toolbarRight.add(countLabel);
        toolbar.setHorizontalAlignment(PHorizontalAlignment.ALIGN_RIGHT);//HORIZONTALE ALIGN_RIGHT
        toolbar.add(toolbarRight);

        // Creates the first table so that addColumn can write header labels before any reload.
        rebuildTable();
    }

    @Override
    public PWidget asWidget() {
        return this.root;
    }

    public final void addColumn(final ListColumn<D> column) {
        // Column 0 holds the checkbox, so the first column goes to cell (0,1) and the second to
        // (0,2).
        final int currentColumn = columns.size() + 1; //+checkbox
        columns.add(column);
        // reload later replaces this label with a sort anchor, but only when the query returns
        // records.
        table.setWidget(0, currentColumn, new PLabel(column.getLabel()));
    }

    public final List<D> getSelectedItems() {
        final List<D> selectedItems = new ArrayList<>();
        // The map is a HashMap, so the selected records come back in no fixed row order.
        for (final Map.Entry<PCheckBox, D> rowCheckBox : rowCheckBoxes.entrySet()) {
            if (rowCheckBox.getKey().getValue()) {
                selectedItems.add(rowCheckBox.getValue());
            }
        }
        return selectedItems;
    }

    private void rebuildTable() {
        if (this.table != null) {
            // The old table and its row widgets are dropped; the new one holds only the select-all
            // box until reload fills it.
            root.remove(table);
        }

        this.table = new ClearableTable();
        root.add(table);
        this.table.setSizeFull();
        this.table.setStyleName("n-table");

        this.selectAllBox = new PCheckBox();
        selectAllBox.addValueChangeHandler(new PValueChangeHandler<Boolean>() {

            @Override
            public void onValueChange(final PValueChangeEvent<Boolean> event) {
                // This marker makes each row handler see non-null data and skip recomputing the
                // select-all state, so it does not write back to this box.
                event.setData("Come from all");
                for (final PCheckBox rowCheckBox : rowCheckBoxes.keySet()) {
                    rowCheckBox.setValue(selectAllBox.getValue());
                    // The event is forwarded to each row box so that its handler restyles the
                    // row's cells.
                    rowCheckBox.onValueChange(event);
                }

                if (event.getValue()) {
                    PagedQueryPanel.this.getSelectedItems();
                }
            }
        });

        table.setWidget(0, 0, this.selectAllBox);
    }


    public final void reload() {
        this.rowCheckBoxes.clear();
        rebuildTable();

        final GaltenoQuery query = new GaltenoQuery();
        // The offset skips earlier pages; for example, page 3 with size 20 starts at 40.
        query.setStart((currentPage - 1) * pageSize);
        query.setLimit(pageSize);

        // The filter box starts as "$WHERE ", which trims to "$WHERE", so an untouched box runs an
        // unfiltered query.
        if (filter == null || filter.trim().equals("$WHERE")) {
            query.setQuery(null);
        } else {
            query.setQuery(filter);
        }

        final List<D> records = queryRecords(query, orderBy, ascending);
        // The total from countRecords, not the size of this page, decides how many page links
        // appear.
        this.totalCount = countRecords(query);

        if (records != null && !records.isEmpty()) {
            if (records.size() > 1) {
                countLabel.setText("Found " + records.size() + " records out of " + totalCount);
            } else {
                countLabel.setText("Found 1 record out of " + totalCount);
            }

            pageLinks.clear();
            // Paging links appear only when the total is more than one page.
            if (this.totalCount > this.pageSize) {
                if (currentPage > 1) {
                    PAnchor previousPage = new PAnchor("<"); //chevrone qui pointe en gauche
                    previousPage.addClickHandler(new PClickHandler() {

                        @Override
                        public void onClick(PClickEvent event) {
                            currentPage--;
                            PagedQueryPanel.this.reload();
                        }
                    });
                    pageLinks.add(previousPage);
                }

                int startIndex = 1;
                // Integer division; for example, page 8 with size 20 and a total of 300 gives
                // 300/20=15>10, so the links start at page 3.
                if (currentPage > 5 && totalCount / pageSize > 10) {
                    startIndex = currentPage - 5;
                }

                // At most ten links are drawn, and they stop at the last page that holds records;
                // a total of 45 with size 20 gives pages 1 to 3, since (3-1)*20=40<45.
                for (int i = startIndex; (i - 1) * pageSize < this.totalCount && i < startIndex + 10; i++) {
                    if (i == currentPage) {
                        PLabel pageIndex = new PLabel(String.valueOf(i));
                        pageLinks.add(pageIndex);
                    } else {
                        // The loop variable is copied into a final local so that the click handler
                        // can capture it.
                        final int pageIndex = i;
                        PAnchor pageLink = new PAnchor(String.valueOf(pageIndex));
                        pageLink.addClickHandler(new PClickHandler() {

                            @Override
                            public void onClick(PClickEvent event) {
                                currentPage = pageIndex;
                                PagedQueryPanel.this.reload();
                            }
                        });

                        pageLinks.add(pageLink);
                    }
                }

                // A next link appears while records remain past this page; page 2 with size 20 and
                // a total of 45 shows one, because 40<45.
                if (currentPage * pageSize < this.totalCount) {
                    PAnchor nextPage = new PAnchor(">");
                    nextPage.addClickHandler(new PClickHandler() {

                        @Override
                        public void onClick(PClickEvent event) {
                            currentPage++;
                            PagedQueryPanel.this.reload();
                        }
                    });
                    pageLinks.add(nextPage);
                }
            }

            // The headers are rewritten as sort anchors. ascending is one flag shared by all
            // columns, and a sort click keeps the current page.
            int columnIndex = 1;
            for (final ListColumn<D> column : columns) {
                PAnchor sortTrigger = new PAnchor(column.getLabel());
                sortTrigger.addClickHandler(new PClickHandler() {

                    @Override
                    public void onClick(PClickEvent event) {
                        orderBy = column.getSortField();
                        ascending = !ascending;
                        PagedQueryPanel.this.reload();
                    }
                });
                table.setWidget(0, columnIndex++, sortTrigger);
            }

            // Row 0 holds the headers, so the records start at row 1.
            int rowIndex = 1;
            for (final D record : records) {

                int cellIndex = 0;

                final PCheckBox rowCheckbox = new PCheckBox();
                rowCheckBoxes.put(rowCheckbox, record);
                table.setWidget(rowIndex, cellIndex++, rowCheckbox);

                for (final ListColumn<D> column : columns) {
                    final PWidget cellWidget = column.renderCell(record);
                    // For example, a prefix "list" gives "list[1][1]" for the first column of the
                    // first record.
                    cellWidget.ensureDebugId(debugId + "[" + rowIndex + "][" + cellIndex + "]");
                    table.setWidget(rowIndex, cellIndex++, cellWidget);
                }

                final int currentRowIndex = rowIndex;
                // cellCount includes the checkbox cell, so with 3 columns the highlight covers
                // cells 0 to 3.
                final int cellCount = cellIndex;
                rowCheckbox.addValueChangeHandler(new PValueChangeHandler<Boolean>() {

                    @Override
                    public void onValueChange(PValueChangeEvent<Boolean> event) {
                        for (int i = 0; i < cellCount; i++) {
                            if (rowCheckbox.getValue()) {
                                PagedQueryPanel.this.table.getFlexCellFormatter().addStyleName(currentRowIndex, i,
                                        "selected");
                            } else {
                                PagedQueryPanel.this.table.getFlexCellFormatter().removeStyleName(currentRowIndex, i,
                                        "selected");
                            }
                        }

                        // Only for direct clicks, not when triggered by the select-all box
                        if (event.getData() == null) {
                            // The select-all box ends up checked only when every row box on this
                            // page is checked.
                            boolean allChecked = true;
                            for (final PCheckBox rowCheckbox : rowCheckBoxes.keySet()) {
                                if (!rowCheckbox.getValue()) {
                                    allChecked = false;
                                    break;
                                }
                            }

                            if (allChecked) {
                                PagedQueryPanel.this.getSelectedItems();
                            }
                            selectAllBox.setValue(allChecked);
                        }
                    }
                });

                rowIndex++;
            }
        } else {
            // An empty or null result leaves the rebuilt table with only the select-all box.
            countLabel.setText("Found 0 records");
        }
    }

    private void setDebugId(String parentId) {
        // Takes effect at the next reload, when the cell widgets are created again.
        this.debugId = parentId;
    }

    public final void setPageSize(final int pageSize) {
        // The page resets to 1 because the old page number may lie beyond the new page count, and
        // the table reloads at once.
        this.pageSize = pageSize;
        currentPage = 1;
        reload();
    }

    private void setOrderBy(String orderByPattern) {
        // Like setPageSize, this goes back to page 1 and reloads.
        this.orderBy = orderByPattern;
        currentPage = 1;
        reload();
    }

    /**
     * The query already carries the offset, the limit and the filter; returning null or an empty
     * list shows "Found 0 records".
     */
    public abstract List<D> queryRecords(GaltenoQuery query, String orderBy, boolean ascending);

    /**
     * Should give the total across all pages, since the page links and the "out of" count are
     * based on it.
     */
    public abstract long countRecords(GaltenoQuery query);

    public abstract void initialize();

    public abstract void onReset();
}
