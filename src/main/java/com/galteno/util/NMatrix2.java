package com.galteno.util;

import com.galteno.network.Serializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Not serailizable, rather a convenience class like a valueobject.
 */
public class NMatrix2{
  /**
   * Internal storage space, filled row by row.
   */
  private List<Serializable> cells;

  /**
   * Position in the internal storage the next appended cell goes to.
   */
  private int appendIndex;

  private short rowCount;
  private short columnCount;

  /**
   * Set needed number of columns and rows. They are hard set and cant be changed. Every cell starts out as null.
   * 
   * @param rowCount
   *          set number of rows. Cant be changed afterwards.
   * @param columnCount
   *          set number of cols. Cant be changed afterwards.
   */
  public NMatrix2(short rowCount, short columnCount) {
    this.rowCount = rowCount;
    this.columnCount = columnCount;

    this.cells = new ArrayList<Serializable>();
    for (int i = 0; i < rowCount * columnCount; i++) {
      this.cells.add(null);
    }
  }

  /**
   * Append a cell at the next position of the matrix, filling it row by row. Once the matrix is full, the cell is
   * added to the end of the internal storage.
   * 
   * @param cell
   *          value to insert into this matrix.
   */
  public final void append(final Serializable cell) {
    if (this.appendIndex < this.rowCount * this.columnCount) {
      this.cells.set(this.appendIndex++, cell);
    } else {
      this.cells.add(cell);
    }
  }

  /**
   * Set a cell to a specific position in a matrix
   * 
   * @param cell
   *          value to store in the cell
   * @param rowIndex
   *          row
   * @param colIndex
   *          column
   */
  private void setCell(final Serializable cell, short rowIndex, short colIndex) {
    int index = rowIndex * this.columnCount + colIndex;
    this.cells.set(index, cell);
  }

  /**
   * Gets the cell at a specific position in a matrix
   * 
   * @param rowIndex
   *          row
   * @param colIndex
   *          column
   */
  public final Serializable getCell(short rowIndex, short colIndex) {
    int index = rowIndex * this.columnCount + colIndex;
    return this.cells.get(index);
  }

  /**
   * Gets the number of rows. this is hardset and can n ot be changed. Genrate a new matrix for that.
   * 
   * @return Number of rows
   */
  public short getRowCount() {
    return rowCount;
  }

  /**
   * Gets the number of colums. this is hardset and can n ot be changed. Genrate a new matrix for that.
   * 
   * @return Number of columns
   */
  public short getColumnCount() {
    return columnCount;
  }

  private NMatrix2 copy() {
    return new NMatrix2(this.rowCount, this.columnCount);
  }
  
  @Override
  
  public Object clone() throws CloneNotSupportedException {
    NMatrix2 copy = new NMatrix2(this.rowCount, this.columnCount);
    copy.cells = new ArrayList<Serializable>(this.cells);
    copy.appendIndex = this.appendIndex;
    return copy;
  }
}
