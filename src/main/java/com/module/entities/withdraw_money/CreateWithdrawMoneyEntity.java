/*
 * Declares an empty type with no fields or methods.
 */
package com.module.entities.withdraw_money;

public class CreateWithdrawMoneyEntity {
}
