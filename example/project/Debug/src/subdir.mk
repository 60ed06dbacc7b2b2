C_SRCS += \
../src/main.c \
../src/util.c 

S_UPPER_SRCS += \
../src/startup.S 

src/%.o: ../src/%.c src/subdir.mk
	@echo 'Building file: $<'
	gcc -c -MF"$(@:%.o=%.d)" -MT"$@" -o "$@" "$<"

src/%.o: ../src/%.S src/subdir.mk
	gcc -c -o "$@" "$<"
