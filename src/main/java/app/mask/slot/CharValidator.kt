// Name the first-commit input filters use for the mask library's character check.
package app.mask.slot

typealias CharValidator = ru.tinkoff.decoro.slots.Slot.SlotValidator
