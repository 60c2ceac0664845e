/*
 * Expense list callback: deletion by position, opening by the TripExpense itself.
 */
package com.valnozo.shared.interfaces

import com.valnozo.shared.entities.TripExpense

interface TripExpenseClickListener {
    fun onExpenseDeleteClicked(position: Int)
    fun onExpenseClicked(expense: TripExpense)
}
