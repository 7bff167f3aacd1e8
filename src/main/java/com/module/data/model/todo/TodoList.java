/*
 * Groups the to-do items into four lists, one for each businessType (payment, report, visit
 * guidance, visit). Each list is returned exactly as set, so a list that was never set comes back
 * null and callers must check for that.
 */
package com.module.data.model.todo;

import java.util.List;

public class TodoList {
    private List<ItemTodo> paymentTodoList;
    private List<ItemTodo> reportTodoList;
    private List<ItemTodo> visitGuidanceTodoList;
    private List<ItemTodo> visitTodoList;

    public List<ItemTodo> getPaymentTodoList() {
        return paymentTodoList;
    }

    public List<ItemTodo> getReportTodoList() {
        return reportTodoList;
    }

    public List<ItemTodo> getVisitGuidanceTodoList() {
        return visitGuidanceTodoList;
    }

    public List<ItemTodo> getVisitTodoList() {
        return visitTodoList;
    }

    public void setPaymentTodoList(List<ItemTodo> paymentTodoList) {
        this.paymentTodoList = paymentTodoList;
    }

    public void setReportTodoList(List<ItemTodo> reportTodoList) {
        this.reportTodoList = reportTodoList;
    }

    public void setVisitGuidanceTodoList(List<ItemTodo> visitGuidanceTodoList) {
        this.visitGuidanceTodoList = visitGuidanceTodoList;
    }

    public void setVisitTodoList(List<ItemTodo> visitTodoList) {
        this.visitTodoList = visitTodoList;
    }
}
