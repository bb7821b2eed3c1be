# Runs at generate-sources: copies the sources that compile (all of src/main/java and stubs/java
# less build/excluded.txt) to target/src, then builds the resources with Debian's aapt into
# pos.mtn_pos.R, the libraries' R classes and target/app.ap_ (loaded by Robolectric).
set -euo pipefail; FW=/usr/share/android-framework-res/framework-res.apk; T=target
rm -rf $T/src; mkdir -p $T/src; cp -r src/main/java/. $T/src/; [ -d stubs/java ] && cp -r stubs/java/. $T/src/
{ grep -v '^\s*\(#\|$\)' build/excluded.txt || true; } | while read -r p; do rm -rf "$T/src/$p"; done
rm -rf $T/aars $T/generated-sources/r $T/classes; mkdir -p $T/aars $T/generated-sources/r $T/classes; S=()
for f in $T/aar/*.aar; do n=$(basename "$f" .aar); d=$T/aars/$n; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S+=(-S "$d/res"); done
python3 build/fix_res.py $FW $(for ((i=1;i<${#S[@]};i+=2)); do echo "${S[i]}"; done)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" -I $FW \
  -A src/main/assets -J $T/generated-sources/r -F $T/app.ap_ --output-text-symbols $T
python3 build/gen_r.py $T/R.txt $T/aars $T/generated-sources/r
