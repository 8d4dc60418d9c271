/*
 * A builder that holds a title, header names and rows; export writes them as an HSSF workbook to a
 * stream the caller owns. export leaves that stream open. The title is only exposed through
 * getTitle and is not written into the sheet.
 */
package com.eltavel.bill.utils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * An .xls workbook of one sheet: the header row, then one row per Object[]. Numbers become
 * numeric cells, null an empty cell, anything else its text.
 */
public class ExcelExportUtil {

    private final String title;
    /**
     * The constructor keeps the caller's array and list and not copies, so changes made before
     * export show in the file.
     */
    private final String[] rowName;
    private final List<Object[]> dataList;

    public ExcelExportUtil(String title, String[] rowName, List<Object[]> dataList) {
        this.title = title;
        this.rowName = rowName;
        this.dataList = dataList;
    }

    public String getTitle() {
        return title;
    }

    public void export(OutputStream out) throws IOException {
        try (HSSFWorkbook workbook = new HSSFWorkbook()) {
            HSSFSheet sheet = workbook.createSheet();
            HSSFRow header = sheet.createRow(0);
            for (int i = 0; i < rowName.length; i++) {
                header.createCell(i).setCellValue(rowName[i]);
            }
            // Data rows start at index 1, below the header at index 0. A row may have more or
            // fewer cells than the header.
            for (int r = 0; r < dataList.size(); r++) {
                HSSFRow row = sheet.createRow(r + 1);
                Object[] values = dataList.get(r);
                for (int i = 0; i < values.length; i++) {
                    // Every Number is written as a double, so a BigDecimal or long beyond a
                    // double's precision is rounded, and an id of 17 reads back as 17.0.
                    if (values[i] instanceof Number) {
                        row.createCell(i).setCellValue(((Number) values[i]).doubleValue());
                    } else if (values[i] != null) {
                        row.createCell(i).setCellValue(values[i].toString());
                    } else {
                        // For null a blank cell is created, so the cell exists but holds no value.
                        row.createCell(i);
                    }
                }
            }
            // try-with-resources closes the workbook after writing. An IOException from write
            // passes to the caller.
            workbook.write(out);
        }
    }
}
